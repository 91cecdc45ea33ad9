/*
 * Tests how games draw rules, using the app's own rule data without any screens. setUp builds the
 * storage, resource, pack and database services for each test. game() must run before
 * generateRules: it loads the shared GameInputs with players and a pack, has the game fetch them
 * and, for War, makes the teams. assertCycle compares the rules' cycle states in the database
 * before and after each draw with what was drawn. assertFollowUps checks where each follow-up
 * lands after its parent. The team tests check the split of players and which players each war
 * rule names.
 */
package com.quavilix.android.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.quavilix.android.DatabaseHandler;
import com.quavilix.android.R;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleWar;
import com.quavilix.android.models.Team;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackHot;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.packs.PackSilly;
import com.quavilix.android.packs.PackWar;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.quavilix.android.start.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The rules the games rest on, on the app's own rule data: the cycle, follow-ups and teams. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    private final Context _context = Device.application();
    /**
     * One GameInputs is shared by every game in a test; each game() call overwrites its players
     * and pack.
     */
    private final GameInputs _inputs = new GameInputs();
    private PackService _packs;
    private DatabaseHandler _db;

    @Before
    public void setUp() {
        StorageService storage = new StorageService(PreferenceManager.getDefaultSharedPreferences(_context));
        ResourcesService resources = new ResourcesService(_context, storage);
        // The pack indices passed to game() select from _packs.all().
        _packs = new PackService(new PackDefault(storage, resources), new PackSilly(storage, resources),
                new PackBar(storage, resources), new PackHot(storage, resources), new PackWar(storage, resources));
        _db = new DatabaseHandler(_context, _packs, storage, resources);
    }

    @Test
    public void eachTypeTakesUnseenRulesFirstThenSeenOnesAndStartsAgainWhenItRunsOut() {
        // Each call runs several games in a row with the given player count, so the later games
        // draw from states left by the earlier ones.
        assertCycle(game(new GameBasic(_db, _inputs, _packs), 1, "Ann", "Bob"), 2, 4);
        assertCycle(game(new GameBar(_db, _inputs, _packs), 2, "Ann", "Bob", "Cid"), 3, 3);
        assertCycle(game(new GameWar(_db, _inputs), 4, "Ann", "Bob", "Cid"), 3, 2);
    }

    @Test
    public void aFollowUpComesAfterItsParentWithinTheDelayOfTheParentsType() {
        // In Basic, follow-ups of these three types may come some rules after the parent; in Bar
        // only long rules may, and in War none, so every War follow-up must come right after its
        // parent.
        Set<Integer> delayedInBasic = new HashSet<>(Arrays.asList(Rule.INSTANT_TYPE, Rule.LONG_TYPE, Rule.CONSTRAINT_TYPE));
        assertFollowUps(game(new GameBasic(_db, _inputs, _packs), 0, "Ann", "Bob", "Cid"), delayedInBasic);
        assertFollowUps(game(new GameBar(_db, _inputs, _packs), 2, "Ann", "Bob", "Cid"), Collections.singleton(Rule.LONG_TYPE));
        assertFollowUps(game(new GameWar(_db, _inputs), 4, "Ann", "Bob", "Cid", "Dan"), Collections.<Integer>emptySet());
    }

    @Test
    public void warTeamsSplitThePlayersIntoTwoNamedHalves() {
        List<String> teamNames = Arrays.asList(_context.getResources().getStringArray(R.array.team_names));
        GameWar war = new GameWar(_db, _inputs);
        // Team sizes 2 to 7, five runs each, each run calling game() again on the same War game.
        for (int n = 2; n <= 7; n++) {
            for (int run = 0; run < 5; run++) {
                game(war, 4, Arrays.copyOf(new String[]{"Ann", "Bob", "Cid", "Dan", "Eve", "Fay", "Gus"}, n));
                // The first team takes the smaller half: with 5 players, 2 and 3.
                assertEquals(n / 2, war.getTeam1().getPlayers().size());
                assertEquals(n - n / 2, war.getTeam2().getPlayers().size());
                List<String> everyone = names(war.getTeam1().getPlayers());
                everyone.addAll(names(war.getTeam2().getPlayers()));
                // Equal sorted lists show that everyone is in exactly one team.
                assertEquals(sorted(names(_inputs.getPlayers())), sorted(everyone));
                assertTrue(teamNames.contains(war.getTeam1().getName()));
                assertTrue(teamNames.contains(war.getTeam2().getName()));
                assertNotEquals(war.getTeam1().getName(), war.getTeam2().getName());
            }
        }
    }

    @Test
    public void warRulesGiveEachRuleATeamAndTheRightTeamsPlayers() {
        GameWar war = game(new GameWar(_db, _inputs), 4, "Ann", "Bob", "Cid", "Dan", "Eve");
        // Teams were made by game(), so the rules are drawn against those two teams.
        war.generateRules();
        Team team1 = war.getTeam1(), team2 = war.getTeam2();
        List<String> all = sorted(names(_inputs.getPlayers()));
        for (RuleWar rule : war.getRules()) {
            Team team = rule.getTeam();
            assertTrue(team == team1 || team == team2);
            List<String> players = names(rule.getPlayers());
            int type = rule.getType();
            // Questions and violins must name exactly the opposite team's players; every other
            // type must name all players, compared as sorted lists.
            if (type == Rule.QUESTION_TYPE || type == Rule.VIOLIN_TYPE) {
                assertEquals(rule.getText(), sorted(names(war.getOppositeTeam(team).getPlayers())), sorted(players));
            } else {
                assertEquals(rule.getText(), all, sorted(players));
            }
            if (type == Rule.ONE_FOR_ALL_TYPE) {
                // "%s versus %s": one player of each team.
                assertTrue(names(team2.getPlayers()).contains(players.get(0)));
                assertTrue(names(team1.getPlayers()).contains(players.get(1)));
            }
        }
    }

    // ----------------------------------------------------------------------------------------

    private <G extends Game> G game(G game, int packIndex, String... names) {
        List<Player> players = new ArrayList<>();
        for (String name : names) {
            Player player = new Player();
            player.setName(name);
            players.add(player);
        }
        _inputs.setPlayers(players);
        _inputs.setPack(_packs.all().get(packIndex));
        game.fetchGameInputs();
        if (game instanceof GameWar) ((GameWar) game).generateTeams(_context);
        return game;
    }

    /**
     * Any game that is neither Basic nor Bar is cast to War.
     */
    private static List<? extends Rule> rules(Game game) {
        if (game instanceof GameBasic) return ((GameBasic) game).getRules();
        if (game instanceof GameBar) return ((GameBar) game).getRules();
        return ((GameWar) game).getRules();
    }

    /** id -> {pack, type, nb_players, cycle_state} of the rules that are not follow-ups. */
    private Map<Integer, int[]> table() {
        Map<Integer, int[]> rows = new HashMap<>();
        Cursor cursor = _db.getWritableDatabaseSecure().rawQuery(
                "select id, pack_id, type, nb_players, cycle_state from rules where parent_key is null", null);
        while (cursor.moveToNext()) {
            rows.put(cursor.getInt(0), new int[]{cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)});
        }
        cursor.close();
        return rows;
    }

    /**
     * Per pack and type, a game draws no rule twice nor one for more players than there are,
     * takes the unseen rules first, and marks what it drew as seen; when it had to take seen ones
     * too, the rest of the type is unseen again.
     */
    private void assertCycle(Game game, int nbPlayers, int games) {
        // Each round takes a snapshot, draws, and groups the drawn top-level rules under a
        // "pack:type" key.
        for (int g = 0; g < games; g++) {
            Map<Integer, int[]> before = table();
            game.generateRules();
            Map<String, List<Integer>> drawn = new HashMap<>();
            for (Rule rule : rules(game)) {
                if (rule.getParentKey() != null) continue;
                String group = rule.getPackId() + ":" + rule.getType();
                if (!drawn.containsKey(group)) drawn.put(group, new ArrayList<Integer>());
                drawn.get(group).add(rule.getId());
            }
            Map<Integer, Integer> expected = new HashMap<>(), after = new HashMap<>();
            // Expected states start as the snapshot, so rows of groups nothing was drawn from must
            // stay unchanged.
            for (Map.Entry<Integer, int[]> row : before.entrySet()) expected.put(row.getKey(), row.getValue()[3]);
            for (Map.Entry<Integer, int[]> row : table().entrySet()) after.put(row.getKey(), row.getValue()[3]);
            for (Map.Entry<String, List<Integer>> group : drawn.entrySet()) {
                int type = Integer.parseInt(group.getKey().split(":")[1]);
                // War draws questions and violins for the smaller team.
                int limit = game instanceof GameWar && (type == Rule.QUESTION_TYPE || type == Rule.VIOLIN_TYPE)
                        ? nbPlayers / 2 : nbPlayers;
                Set<Integer> eligible = new HashSet<>(), unseen = new HashSet<>();
                for (Map.Entry<Integer, int[]> row : before.entrySet()) {
                    int[] r = row.getValue();
                    // Eligible rows share the group's pack and type and need no more players than
                    // the limit.
                    if ((r[0] + ":" + r[1]).equals(group.getKey()) && r[2] <= limit) {
                        eligible.add(row.getKey());
                        if (r[3] == Rule.CYCLE_UNSEEN) unseen.add(row.getKey());
                    }
                }
                List<Integer> ids = group.getValue();
                String what = "game " + g + ", pack:type " + group.getKey();
                assertEquals(what, ids.size(), new HashSet<>(ids).size());
                assertTrue(what, eligible.containsAll(ids));
                Set<Integer> fresh = new HashSet<>(ids);
                fresh.retainAll(unseen);
                // The unseen rules drawn must number the smaller of drawn and unseen: with 5
                // unseen and 3 drawn, all 3 are unseen; with 2 unseen and 3 drawn, both unseen are
                // among them.
                assertEquals(what + ": unseen first", Math.min(ids.size(), unseen.size()), fresh.size());
                boolean ranOut = ids.size() > unseen.size();
                for (Integer id : eligible) {
                    // Drawn rules become seen. If the unseen ran out, every undrawn eligible rule
                    // becomes unseen again; otherwise undrawn rules keep their state. For example,
                    // eligible {a,b,c}, unseen {a}, drawn {a,b} gives a and b seen, c unseen.
                    boolean seen = ids.contains(id) || (!ranOut && !unseen.contains(id));
                    expected.put(id, seen ? Rule.CYCLE_SEEN : Rule.CYCLE_UNSEEN);
                }
            }
            // Comparing the whole map also catches changes to ineligible rows and to groups
            // nothing was drawn from.
            assertEquals("cycle states after game " + g, expected, after);
        }
    }

    private void assertFollowUps(Game game, Set<Integer> delayedTypes) {
        // Every rule but the keyed parents seen, so that the parents are drawn first.
        _db.getWritableDatabaseSecure().execSQL("update rules set cycle_state=1 where key is null");
        game.generateRules();
        List<? extends Rule> rules = rules(game);
        int parents = 0, followUps = 0;
        for (int i = 0; i < rules.size(); i++) {
            Rule parent = rules.get(i);
            if (parent.getParentKey() != null) followUps++;
            // Only rules with a key are parents; follow-ups were counted above.
            if (parent.getKey() == null) continue;
            parents++;
            int j = i + 1;
            while (j < rules.size() && !parent.getKey().equals(rules.get(j).getParentKey())) j++;
            assertTrue(parent.getText() + ": no follow-up after it", j < rules.size());
            Rule followUp = rules.get(j);
            // A follow-up must name the same players, in the same order, as its parent.
            assertEquals(followUp.getText(), names(parent.getPlayers()), names(followUp.getPlayers()));
            if (parent instanceof RuleWar) assertEquals(((RuleWar) parent).getTeam(), ((RuleWar) followUp).getTeam());
            if (delayedTypes.contains(parent.getType())) {
                // Counts top-level rules drawn between parent and follow-up, and those after the
                // follow-up.
                int drawnBetween = 0, drawnAfter = 0;
                for (int k = i + 1; k < rules.size(); k++) {
                    if (rules.get(k).getParentKey() == null && k != j) {
                        if (k < j) drawnBetween++;
                        else drawnAfter++;
                    }
                }
                String where = parent.getText() + " at " + i + ", follow-up at " + j;
                // No more than MAX_TURN_END - 1 other top-level rules may come between them.
                assertTrue(where, drawnBetween <= PackDefault.MAX_TURN_END - 1);
                // The gap must reach MIN_TURN_END positions, unless no top-level rule comes after
                // the follow-up, in which case an earlier place is allowed.
                assertTrue(where, j - i >= PackDefault.MIN_TURN_END || drawnAfter == 0);
            } else {
                // Follow-ups of other types must come right after their parent.
                assertEquals(parent.getText(), i + 1, j);
            }
        }
        assertTrue(parents > 0);
        // Parents and follow-ups must match in number, so every follow-up drawn has a parent.
        assertEquals(parents, followUps);
    }

    private static List<String> names(List<Player> players) {
        List<String> names = new ArrayList<>();
        for (Player player : players) names.add(player.getName());
        return names;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts a copy so the lists of the caller and the game are left untouched.
        List<String> copy = new ArrayList<>(names);
        Collections.sort(copy);
        return copy;
    }
}
