/*
 * Builds a two-team game from a player list and a rule pack. generateTeams shuffles the shared
 * player list, splits it into two teams and gives them random names, distinct when more than one
 * name exists. generateRules then draws six types of rules from the database, gives each one a
 * team and an ordered player list, records the drawn rules as seen, shuffles them and slots end
 * rules in after their parents. fetchGameInputs must run before generateRules, which reads
 * _packWar, and generateTeams must too, since the rule callbacks read both teams.
 */
package com.quavilix.android.games;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.R;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleWar;
import com.quavilix.android.models.Team;
import com.quavilix.android.packs.PackWar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameWar extends Game {
    /** Pack */
    private PackWar _packWar;
    
    /** Team 1 */
    private Team _team1;
    
    /** Team 2 */
    private Team _team2;

    /** Rules */
    private List<RuleWar> _rules;

    /** Rules repartition */
    interface RulesRepartition {
        void run(Cursor cursor);
    }

    public GameWar(DatabaseHandler db, GameInputs gameInputs) {
        super(db, gameInputs);
    }

    public void fetchGameInputs() {
        super.fetchGameInputs();
        
        // If the pack set by the base class is not a PackWar, this cast throws ClassCastException;
        // every rule count in generateRules is read through this field.
        _packWar = (PackWar) _pack;
    }

    /** Generate teams */
    public void generateTeams(Context context) {
        // Without a player list the teams keep their previous values, which are null on a first
        // call.
        if (_players == null) {
            return;
        }

        _team1 = new Team();
        _team2 = new Team();

        int nbPlayers = _players.size();
        // Integer division floors: with 5 players team 1 gets 2 and team 2 gets 3, so team 2 takes
        // the extra player.
        int halfNbPlayers = nbPlayers / 2;
        // Shuffles the shared _players list in place, so its order changes for everything else
        // that reads it.
        Collections.shuffle(_players);
        // The sublists are copied because subList views stay backed by _players, which is shuffled
        // again while rules are built.
        _team1.setPlayers(new ArrayList<>(_players.subList(0, halfNbPlayers)));
        _team2.setPlayers(new ArrayList<>(_players.subList(halfNbPlayers, nbPlayers)));

        TypedArray teamsNames = context.getResources().obtainTypedArray(R.array.team_names);
        Random rand = new Random();
        // The two draws are independent; on a clash the second index moves to the next name and
        // wraps, so with 10 names a double 9 becomes 9 and 0.
        int nameIndex1 = rand.nextInt(teamsNames.length());
        int nameIndex2 = rand.nextInt(teamsNames.length());
        if (nameIndex1 == nameIndex2) {
            nameIndex2 = (nameIndex2 + 1) % teamsNames.length();
        }
        _team1.setName(teamsNames.getString(nameIndex1));
        _team2.setName(teamsNames.getString(nameIndex2));
        teamsNames.recycle();
    }

    /** Generate the rules */
    @Override
    public void generateRules() {
        if (_players == null || _pack == null) {
            return;
        }

        _rules = new ArrayList<>();

        /* Retrieve rules stored in DB */
        SQLiteDatabase database = _db.getWritableDatabaseSecure();

        /* Generate question rules */
        generateSubRules(database,
                Rule.QUESTION_TYPE,
                _players.size() / 2,
                _packWar.getNbQuestionRules(),
                new RulesRepartition() {
                    @Override
                    public void run(Cursor cursor) {
                        Team team;
                        int i = 0;
                        while (cursor.moveToNext()) {
                            // Rows are split by their position within this cursor: with 5 rows
                            // count/2 is 2, so rows 0 to 2 go to team 2 and rows 3 and 4 to team
                            // 1. A second cursor of seen rules starts again at i = 0 with its own
                            // count.
                            if (i > cursor.getCount() / 2) {
                                team = _team1;
                            } else {
                                team = _team2;
                            }

                            // The rule belongs to one team but is filled with the opposing team's
                            // shuffled players; the subset is requested with half the player
                            // count, so 5 players give 2.
                            addRuleFromCursor(cursor, team, getOppositeTeam(team).getPlayers());

                            ++i;
                        }
                    }
                });

        /* Generate violin rules */
        generateSubRules(database, Rule.VIOLIN_TYPE, _players.size() / 2, _packWar.getNbViolinRules(), new RulesRepartition() {
            @Override
            public void run(Cursor cursor) {
                Team team;
                int i = 0;
                while (cursor.moveToNext()) {
                    if (i > cursor.getCount() / 2) {
                        team = _team1;
                    } else {
                        team = _team2;
                    }

                    addRuleFromCursor(cursor, team, getOppositeTeam(team).getPlayers());

                    ++i;
                }
            }
        });

        /* Generate one for all rules */
        generateSubRules(database, Rule.ONE_FOR_ALL_TYPE, _players.size(), _packWar.getNbOneForAllRules(), new RulesRepartition() {
            @Override
            public void run(Cursor cursor) {
                while (cursor.moveToNext()) {
                    // Choose randomly to which team will affect the rule
                    Team team = new Random().nextInt() % 2 == 0 ? _team1 : _team2;

                    // Choose randomly one player of each team
                    Collections.shuffle(_team1.getPlayers());
                    // Shuffling the team lists in place keeps their new order for later rules.
                    // Each team needs at least one player or get(0) throws, so at least two
                    // players are needed.
                    Collections.shuffle(_team2.getPlayers());

                    // Order players by putting at the beginning chosen players
                    Player player1 = new Player(_team1.getPlayers().get(0));
                    // The copies leave the team entries untouched, and remove still finds the
                    // originals because Player equality compares names.
                    Player player2 = new Player(_team2.getPlayers().get(0));
                    // Reshuffle
                    Collections.shuffle(_players);
                    List<Player> players = new ArrayList<>(_players);
                    players.remove(player1);
                    players.remove(player2);
                    players.add(0, player1);
                    // Inserting both at index 0 puts team 2's pick first, then team 1's pick, then
                    // the other players in shuffled order.
                    players.add(0, player2);

                    // Add rule
                    RuleWar rule = new RuleWar(cursor);
                    rule.setPlayers(players);
                    rule.setTeam(team);
                    _rules.add(rule);
                }
            }
        });

        /* Generate champion rules */
        generateSubRules(database, Rule.CHAMPION_TYPE, _players.size(), _packWar.getNbChampionRules(), new RulesRepartition() {
            @Override
            public void run(Cursor cursor) {
                // Champion, theme and punition rules each go to a random team and list every
                // player in a fresh shuffled order. Even nextInt values pick team 1 and odd ones
                // team 2, negative values included.
                while (cursor.moveToNext()) {
                    // Choose randomly to which team will affect the rule
                    Team team = new Random().nextInt() % 2 == 0 ? _team1 : _team2;

                    // Add rule
                    addRuleFromCursor(cursor, team, _players);
                }
            }
        });

        /* Generate theme rules */
        generateSubRules(database, Rule.THEME_TYPE, _players.size(), _packWar.getNbThemeRules(), new RulesRepartition() {
            @Override
            public void run(Cursor cursor) {
                while (cursor.moveToNext()) {
                    // Choose randomly to which team will affect the rule
                    Team team = new Random().nextInt() % 2 == 0 ? _team1 : _team2;

                    // Add rule
                    addRuleFromCursor(cursor, team, _players);
                }
            }
        });

        /* Generate punition rules */
        generateSubRules(database, Rule.PUNITION_TYPE, _players.size(), _packWar.getNbPunitionRules(), new RulesRepartition() {
            @Override
            public void run(Cursor cursor) {
                while (cursor.moveToNext()) {
                    // Choose randomly to which team will affect the rule
                    Team team = new Random().nextInt() % 2 == 0 ? _team1 : _team2;

                    // Add rule
                    addRuleFromCursor(cursor, team, _players);
                }
            }
        });

        /* Shuffle the rules */
        Collections.shuffle(_rules);

        /* Generate end rules */
        generateEndRules(database);
    }

    /** Get rules by types */
    private void generateSubRules(SQLiteDatabase database, int rulesType, int nbPlayers, int nbRules, RulesRepartition rulesRepartition) {
        /* Retrieve rules unseen */
        Cursor cursor = getSubsetRulesCursor(database, _packWar, rulesType, nbPlayers, Rule.CYCLE_UNSEEN, nbRules);

        /* Case we have enough cases */
        int cursorNbRules = cursor.getCount();
        // cursorNbRules counts the unseen rules found and decides whether seen rules must fill the
        // gap.
        rulesRepartition.run(cursor);

        /* Case we don't have enough cases */
        boolean resetSubsetInCycle = false;
        // Example: 5 rules wanted and 3 unseen found, so 2 more are requested from seen rules and
        // the subset is reset below.
        if (nbRules > cursorNbRules) {
            // The unseen cursor is closed here because the variable is reassigned; the close after
            // this block handles whichever cursor is current.
            cursor.close();

            /* Retrieve new rules seen */
            cursor = getSubsetRulesCursor(database, _packWar, rulesType, nbPlayers, Rule.CYCLE_SEEN, nbRules - cursorNbRules);
            rulesRepartition.run(cursor);

            resetSubsetInCycle = true;
        }

        cursor.close();

        /* Update state in database */
        database.beginTransaction();
        try {
            // The reset runs first: every rule of this pack and type whose player count is at most
            // nbPlayers goes back to unseen, which starts a new cycle. The loop below then marks
            // the drawn rules seen, and running the two the other way round would erase those
            // marks.
            if (resetSubsetInCycle) {
                /* Reset all rules in cycle for concerned subset */
                ContentValues values = new ContentValues();
                values.put(Rule.COLUMN_CYCLE_STATE, Rule.CYCLE_UNSEEN);
                database.update(Rule.TABLE_NAME,
                        values,
                        Rule.COLUMN_PACK_ID + "=? and " + Rule.COLUMN_TYPE + "=? and " + Rule.COLUMN_NB_PLAYERS + "<=?",
                        new String[]{String.valueOf(_packWar.getId()), String.valueOf(rulesType), String.valueOf(nbPlayers)});
            }

            /* Then we update with in cycle rules */
            for (Rule rule : _rules) {
                // The loop covers all of _rules, so rules drawn by earlier calls for other types
                // are marked seen again on each call.
                ContentValues values = new ContentValues();
                values.put(Rule.COLUMN_CYCLE_STATE, Rule.CYCLE_SEEN);
                database.update(Rule.TABLE_NAME, values, Rule.COLUMN_ID + "=?", new String[]{String.valueOf(rule.getId())});
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are reported and swallowed, so the rules in memory are still used even when
            // their cycle state was not saved; endTransaction then rolls the updates back.
            FirebaseCrash.report(e);
        } finally {
            database.endTransaction();
        }
    }

    /** Add a rule from cursor */
    private void addRuleFromCursor(Cursor cursor, Team team, List<Player> players) {
        RuleWar rule = new RuleWar(cursor);
        // Each rule gets its own shuffled copy, so the caller's list, a team's or _players, keeps
        // its order and no two rules share a list.
        List<Player> playersCopy = new ArrayList<>(players);
        Collections.shuffle(playersCopy);
        rule.setPlayers(playersCopy);
        rule.setTeam(team);
        _rules.add(rule);
    }

    /** Generate end rules */
    private void generateEndRules(SQLiteDatabase database) {
        // Adds one ? placeholder per rule that has a key and then drops the trailing comma, so 3
        // keyed rules give ?,?,? bound to their keys.
        String subQuery = "";
        List<String> keys = new ArrayList<>();
        for (Rule rule : _rules) {
            if (rule.getKey() != null) {
                subQuery += "?,";
                keys.add(rule.getKey());
            }
        }
        if (!subQuery.isEmpty()) {
            subQuery = subQuery.substring(0, subQuery.length() - 1);
        }
        Cursor endRulesCursor = database.rawQuery(String.format("select * from rules where parent_key in (%s) order by random()", subQuery),
                keys.toArray(new String[0]));

        /* Prepare map */
        Map<String, RuleWar> endRulesMap = new HashMap<String, RuleWar>();
        // Rows come in random order and the map is keyed by parent key, so when several end rules
        // share a parent the last row read wins, which picks one of them at random.
        while (endRulesCursor.moveToNext()) {
            RuleWar rule = new RuleWar(endRulesCursor);
            endRulesMap.put(rule.getParentKey(), rule);
        }

        /* Replace/add the end rules */
        for (int i = 0; i < _rules.size(); ++i) {
            // size() is read again on each pass, so an inserted end rule is visited too and, if it
            // has its own end rule, that one follows it. This runs after the shuffle, so each end
            // rule sits directly after its parent.
            RuleWar parentRule = _rules.get(i);
            RuleWar rule = endRulesMap.get(parentRule.getKey());

            if (rule != null) {
                // The end rule copies its parent's player order and team, so it names the same
                // players.
                rule.setPlayers(new ArrayList<>(parentRule.getPlayers()));
                rule.setTeam(parentRule.getTeam());
                if (i + 1 >= _rules.size()) {
                    _rules.add(rule);
                } else {
                    _rules.add(i + 1, rule);
                }
            }
        }

        endRulesCursor.close();
    }

    /** Get a team's opposite team */
    public Team getOppositeTeam(Team team) {
        // Compares by identity, so any argument other than _team1, null included, returns _team1.
        return team == _team1 ? _team2 : _team1;
    }

    /********************************************************************************************/
    /** GETTERS & SETTERS                                                                       */
    /********************************************************************************************/
    public Team getTeam1() {
        return _team1;
    }

    public Team getTeam2() {
        return _team2;
    }

    public List<RuleWar> getRules() {
        return _rules;
    }
}
