/*
 * Builds the rule list for a bar-pack game. Fixed quotas of each rule type are drawn from the
 * default pack and then from the bar pack into one list, which is shuffled, after which end rules
 * are inserted behind the rules they belong to. Each draw prefers unseen rules, tops up from seen
 * ones when short, and writes cycle_state back to the rules table so later games rotate through
 * the pool. fetchGameInputs must run before generateRules, and getRules exposes the result.
 */
package com.quavilix.android.games;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crash.FirebaseCrash;
import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameBar extends Game {

    private PackService _packService;

    private List<RuleBasic> _rules;
    private PackBar _packBar;

    public GameBar(DatabaseHandler databaseHandler,
                   GameInputs gameInputs,
                   PackService packService) {
        super(databaseHandler, gameInputs);
        _packService = packService;
    }

    @Override
    public void fetchGameInputs() {
        super.fetchGameInputs();
        // Assumes the input pack is a PackBar; any other pack type throws ClassCastException here.
        _packBar = (PackBar) _pack;
    }

    public void generateRules() {
        // Nothing is built unless fetchGameInputs has supplied both players and a pack; _rules
        // then keeps its previous value, null on a fresh instance.
        if (_players == null || _pack == null) {
            return;
        }

        _rules = new ArrayList<RuleBasic>();

        SQLiteDatabase database = _db.getWritableDatabaseSecure();

        // get rules cyclically
        generateSubRules(database, _packService.packDefault(), Rule.INSTANT_TYPE, PackBar.NB_INSTANT_DEFAULT);
        generateSubRules(database, _packService.packDefault(), Rule.LONG_TYPE, PackBar.NB_LONG_DEFAULT);
        generateSubRules(database, _packService.packDefault(), Rule.GAME_TYPE, PackBar.NB_GAME_DEFAULT);
        generateSubRules(database, _packService.packDefault(), Rule.GAME_THEME_TYPE, PackBar.NB_GAME_THEME_DEFAULT);
        generateSubRules(database, _packService.packDefault(), Rule.WYR_TYPE, PackBar.NB_WYR_DEFAULT);
        generateSubRules(database, _packService.packDefault(), Rule.KAMOULOX_TYPE, PackBar.NB_KAMOULOX_DEFAULT);

        // Bar-pack quotas go into the same list after the default-pack ones, and the shuffle below
        // mixes both sources.
        generateSubRules(database, _packBar, Rule.INSTANT_TYPE, PackBar.NB_INSTANT_PACK);
        generateSubRules(database, _packBar, Rule.LONG_TYPE, PackBar.NB_LONG_PACK);
        generateSubRules(database, _packBar, Rule.GAME_TYPE, PackBar.NB_GAME_PACK);
        generateSubRules(database, _packBar, Rule.GAME_RIDDLE_TYPE, PackBar.NB_GAME_RIDDLE);
        generateSubRules(database, _packBar, Rule.PAYMENT_TYPE, PackBar.NB_PAYMENT);
        generateSubRules(database, _packBar, Rule.CHALLENGE_EXTRA_TYPE, PackBar.NB_CHALLENGE_EXTRA);
        generateSubRules(database, _packBar, Rule.CHALLENGE_INTRA_TYPE, PackBar.NB_CHALLENGE_INTRA);
        generateSubRules(database, _packBar, Rule.CHALLENGE_CALLED_BY_TYPE, PackBar.NB_CHALLENGE_CALLED_BY);
        generateSubRules(database, _packBar, Rule.CHALLENGE_BODY_PAINTING_TYPE, PackBar.NB_BODY_PAINTING);
        generateSubRules(database, _packBar, Rule.PICONARY_TYPE, PackBar.NB_PICONARY);

        //shuffle rules
        Collections.shuffle(_rules);

        //generate end rules
        generateEndRules(database);

    }

    /**
     * Appends up to nbRules rules of one pack and type to _rules. Unseen rules are taken first,
     * and any shortfall is taken from seen rules, which triggers a reset of the pool. Example:
     * nbRules 5 with 3 unseen left takes 3 unseen plus 2 seen, resets that pack, type and player
     * limit to unseen, then marks the drawn rules seen.
     */
    private void generateSubRules(SQLiteDatabase database, Pack pack, int ruleType, int nbRules) {
        boolean refill = false;
        int nbReturnedRules = 0;

        Cursor cursor = getSubsetRulesCursor(database, pack, ruleType, _players.size(), Rule.CYCLE_UNSEEN, nbRules);
        nbReturnedRules = cursor.getCount();
        while (cursor.moveToNext()) {
            addRuleFromCursor(cursor);
        }

        // The second query may also return fewer rows than asked for; the list then simply holds
        // fewer rules of this type.
        if (nbRules > nbReturnedRules) {
            cursor.close();
            cursor = getSubsetRulesCursor(database, pack, ruleType, _players.size(), Rule.CYCLE_SEEN, nbRules - nbReturnedRules);
            while (cursor.moveToNext()) {
                addRuleFromCursor(cursor);
            }
            refill = true;
        }
        cursor.close();

        database.beginTransaction();
        try {
            //reset cycle state if the unused rules ran out
            if (refill) {
                ContentValues values = new ContentValues();
                values.put("cycle_state", Rule.CYCLE_UNSEEN);

                // The reset must come before the marking below, or the rules just drawn would be
                // set back to unseen and could be drawn first next game.
                database.update(
                        "rules",
                        values,
                        "pack_id=? and type=? and nb_players<=?",
                        new String[]{String.valueOf(pack.getId()), String.valueOf(ruleType), String.valueOf(_players.size())});
            }

            //mark used rules
            for (Rule rule : _rules) {
                // Loops over every rule gathered so far, so rules from earlier calls are marked
                // again along with this call's.
                ContentValues values = new ContentValues();
                values.put("cycle_state", Rule.CYCLE_SEEN);
                database.update("rules", values,
                        "id=?", new String[]{String.valueOf(rule.getId())});
            }

            database.setTransactionSuccessful();

        } catch (Exception e) {
            // On failure the transaction is never marked successful, so endTransaction rolls back
            // every update, while the rules already added to _rules stay in the game.
            FirebaseCrash.report(e);
        } finally {
            database.endTransaction();
        }

    }

    private void addRuleFromCursor(Cursor cursor) {
        RuleBasic rule = new RuleBasic(cursor);

        // Each rule gets its own shuffled copy of the players, so player order differs per rule
        // and _players itself is not reordered.
        List<Player> shuffledPlayerList = new ArrayList<Player>(_players);
        Collections.shuffle(shuffledPlayerList);

        rule.setPlayers(shuffledPlayerList);
        _rules.add(rule);
    }

    private void generateEndRules(SQLiteDatabase database) {
        // Builds one ? placeholder per rule that has a key, e.g. three keyed rules give "?,?,?"
        // after the trailing comma is cut, with the keys as bound arguments.
        String subQWhere = "";
        List<String> parentKeys = new ArrayList<String>();
        for (Rule previousRule : _rules) {
            if (previousRule.getKey() != null) {
                subQWhere += "?,";
                parentKeys.add(previousRule.getKey());
            }
        }
        if (!subQWhere.isEmpty()) {
            subQWhere = subQWhere.substring(0, subQWhere.length() - 1);
        }

        Cursor cursor = database.rawQuery(
                String.format("select * from rules where parent_key in (%s) order by random()", subQWhere),
                parentKeys.toArray(new String[0]));

        // Rows arrive in random order and a later put replaces an earlier one, so when several end
        // rules share a parent, one of them is kept at random.
        Map<String, RuleBasic> endRuleMap = new HashMap<String, RuleBasic>();
        while (cursor.moveToNext()) {
            RuleBasic endRule = new RuleBasic(cursor);
            endRuleMap.put(endRule.getParentKey(), endRule);
        }

        Random rand = new Random();
        // The bound is read again on each pass, so end rules inserted further ahead are visited as
        // well.
        for (int i = 0; i < _rules.size(); i++) {
            RuleBasic previousRule = _rules.get(i);

            RuleBasic endRule = endRuleMap.get(previousRule.getKey());
            if (endRule != null) {
                // A copy of the parent's shuffled players, so the end rule refers to the same
                // players in the same order.
                endRule.setPlayers(new ArrayList<Player>(previousRule.getPlayers()));

                int insertTurnDelay = 1;

                // Only long rules wait a random number of turns, between MIN_TURN_END and
                // MAX_TURN_END inclusive; any other type ends on the next turn.
                if (previousRule.getType() == Rule.LONG_TYPE) {
                    insertTurnDelay = rand.nextInt(PackDefault.MAX_TURN_END - PackDefault.MIN_TURN_END + 1) + PackDefault.MIN_TURN_END;
                }

                // The end rule goes that many places after its parent, or is appended when that
                // passes the end: i 8 in 10 rules with delay 3 gives 11, which appends.
                int idx = i + insertTurnDelay;
                if (idx >= _rules.size()) {
                    _rules.add(endRule);
                } else {
                    _rules.add(idx, endRule);
                }
            }
        }
        cursor.close();
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers alter this game's rules.
     */
    public List<RuleBasic> getRules() {
        return _rules;
    }
}
