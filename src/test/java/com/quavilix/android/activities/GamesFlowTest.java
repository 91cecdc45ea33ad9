/*
 * Plays whole games from the app's launch through Device taps and checks what the player sees. The
 * tests cover the basic game and the cycle into the next game, and the plus button that types a
 * rule in. They also cover the Bar and War games, bought through their popup once PaidBilling is
 * set to paid. playToTheEnd taps through a game's live rule list and matches each shown text
 * against a regex that pattern builds from the rule's data. It then checks the end screen. ids
 * reads the app's database directly to check cycle states.
 */
package com.quavilix.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.quavilix.android.R;
import com.quavilix.android.activities.game.GameBarActivity;
import com.quavilix.android.activities.game.GameBasicActivity;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.fragments.game.GameWarFragment;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.models.RuleWar;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import playbilling.PaidBilling;

/** The games as a player runs them, from the app's launch. */
@RunWith(RobolectricTestRunner.class)
public class GamesFlowTest {
    @After
    public void resetBilling() {
        // Billing state is set through static calls, so it is reset after every test to keep a
        // paid state from reaching later tests.
        PaidBilling.reset();
    }

    @Test
    public void basicGameShowsNamedRulesToTheEndAndTheNextGameBringsUnseenRules() {
        // A tap of the form "hint=text" types text into the field with that hint; the empty second
        // field is left blank.
        Device device = new Device().launch().tap("OK").tap("Player 1=Ann").tap("Player 3=Cid").tap("play").tap("Classic");
        // The game's rule list itself is read, so it holds the rules in the order they will be
        // shown.
        List<RuleBasic> first = ((BaseActivity) device.top())._gameBasic.getRules();
        playToTheEnd(device, GameBasicActivity.class, first, Arrays.asList("Ann", "Cid"));

        // A type with more rows than a game takes: what the first game left is unseen, and comes next.
        Set<Integer> unseen = ids("select id from rules where pack_id=1 and type=25 and parent_key is null");
        for (Rule rule : first) unseen.remove(rule.getId());
        assertFalse(unseen.isEmpty());
        assertEquals(unseen, ids("select id from rules where pack_id=1 and type=25 and cycle_state=0"));
        // Back, play and Classic again start a second game, which must draw every rule the first
        // left unseen.
        device.tap("back").tap("play").tap("Classic");
        Set<Integer> second = new HashSet<>();
        for (Rule rule : ((BaseActivity) device.top())._gameBasic.getRules()) second.add(rule.getId());
        assertTrue(second.containsAll(unseen));
    }

    @Test
    public void plusButtonPutsATypedRuleIntoTheRestOfTheGameAndBlankTextNothing() {
        Device device = new Device().launch().tap("OK").tap("play").tap("Classic");
        List<RuleBasic> rules = ((BaseActivity) device.top())._gameBasic.getRules();
        int size = rules.size();
        // Text of only spaces must add no rule and open no dialog.
        device.tap("addRuleLayout").tap("ruleEditText=   ").tap("addRuleButton");
        assertNull(device.dialog());
        assertEquals(size, rules.size());

        device.tap("addRuleLayout").tap("ruleEditText=Everyone sings a song").tap("addRuleButton");
        assertNull(device.dialog());
        assertEquals(size + 1, rules.size());
        // Taps through the game until the typed rule shows; the screen check fails the test if the
        // game ends first.
        while (!shownRule(device).equals("Everyone sings a song")) {
            device.tap("ruleLayout");
            assertTrue("typed rule never shown", device.top() instanceof GameBasicActivity);
        }
    }

    @Test
    public void aTypedRuleGoesAfterAFollowUpInItsSlotAndAfterTheLastRuleAtTheEnd() {
        Device device = new Device().launch().tap("OK").tap("play").tap("Classic");
        List<RuleBasic> rules = ((BaseActivity) device.top())._gameBasic.getRules();
        // The first rule shown, a follow-up next: the only slot left holds the follow-up.
        rules.subList(2, rules.size()).clear();
        rules.get(1).setParentKey("parent");
        device.tap("addRuleLayout").tap("ruleEditText=Everyone sings").tap("addRuleButton");
        assertEquals(3, rules.size());
        assertEquals("Everyone sings", rules.get(2).getText());

        // Two taps reach the last rule, so the next typed rule has to be appended and shown by the
        // next tap; its percent sign must show as typed.
        device.tap("ruleLayout").tap("ruleLayout");
        device.tap("addRuleLayout").tap("ruleEditText=Everyone dances 100%").tap("addRuleButton");
        device.tap("ruleLayout");
        assertEquals("Everyone dances 100%", shownRule(device));
    }

    @Test
    public void barGameBoughtThroughItsPopupRunsToTheEnd() {
        PaidBilling.paid();
        Device device = new Device().launch().tap("OK").tap("Player 1=Ann").tap("Player 2=Bob").tap("Player 3=Cid")
                .tap("play").tap("Bar").tap("purchase_unlimited");
        List<RuleBasic> rules = ((BaseActivity) device.top())._gameBar.getRules();
        playToTheEnd(device, GameBarActivity.class, rules, Arrays.asList("Ann", "Bob", "Cid"));
    }

    @Test
    public void warGameBoughtThroughItsPopupShowsTwoTeamsThenRulesNamingThem() {
        PaidBilling.paid();
        Device device = new Device().launch().tap("OK").tap("Player 1=Ann").tap("Player 2=Bob").tap("Player 3=Cid")
                .tap("play").tap("War").tap("purchase_unlimited");
        GameWarActivity war = (GameWarActivity) device.top();
        String left = text(device, R.id.team_left_name_textView), right = text(device, R.id.team_right_name_textView);
        assertFalse(left.isEmpty());
        assertNotEquals(left, right);
        List<String> listed = listed(war.findViewById(R.id.team_left_listView));
        // Three players split into one on the left and two on the right; the sorted union must be
        // all three.
        assertEquals(1, listed.size());
        listed.addAll(listed(war.findViewById(R.id.team_right_listView)));
        Collections.sort(listed);
        assertEquals(Arrays.asList("Ann", "Bob", "Cid"), listed);

        // Tapping the team screen moves on to the rules, which the fragment with the war tag
        // holds.
        device.tap("main_layout");
        GameWarFragment game = (GameWarFragment) war.getFragmentManager().findFragmentByTag(GameWarActivity.WAR_FRAGMENT_TAG);
        List<RuleWar> rules = game.getGameWar().getRules();
        // Every war rule belongs to one of the two teams shown.
        for (RuleWar rule : rules) assertTrue(Arrays.asList(left, right).contains(rule.getTeam().getName()));
        playToTheEnd(device, GameWarActivity.class, rules, Arrays.asList("Ann", "Bob", "Cid"));
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Each rule of the game in turn, its data's text with a player's name at each %s (no one
     * twice), a sip count at each $ and the rule's team at %t; then the end screen, which suggests
     * a pack that is not available.
     */
    private static void playToTheEnd(Device device, Class<?> screen, List<? extends Rule> rules, List<String> names) {
        // An empty list would let the loop check nothing.
        assertTrue(rules.size() > 0);
        for (Rule rule : rules) {
            assertEquals(screen, device.top().getClass());
            String team = rule instanceof RuleWar ? ((RuleWar) rule).getTeam().getName() : null;
            // Only %s becomes a capturing group, so the groups are the names shown, and a failed
            // add to the set means a name shown twice.
            Matcher shown = pattern(rule.getText(), names, team).matcher(shownRule(device));
            assertTrue(shownRule(device) + " / " + rule.getText(), shown.matches());
            Set<String> named = new HashSet<>();
            for (int g = 1; g <= shown.groupCount(); g++) assertTrue(named.add(shown.group(g)));
            device.tap("ruleLayout");
        }
        EndGameActivity end = (EndGameActivity) device.top();
        List<String> locked = new ArrayList<>();
        // The end screen must suggest the continue text of some pack that is not available.
        for (Pack pack : end._packService.all()) if (!pack.isAvailable()) locked.add(end.getString(pack.getContinueText()));
        assertTrue(locked.contains(text(device, R.id.continueText)));
    }

    /**
     * Builds a regex for the whole shown text: literal parts are quoted, %s becomes a capturing
     * choice of names, $ a non-capturing choice of SIPS values, and %t the quoted team name. For
     * example, "%s versus %s" with two names gives two capturing groups, one per name.
     */
    private static Pattern pattern(String text, List<String> names, String team) {
        StringBuilder name = new StringBuilder(), sips = new StringBuilder();
        // The opening bracket is added before the first name and "|" before each later one; the
        // closing bracket is added at each use.
        for (String n : names) name.append(name.length() == 0 ? "(" : "|").append(Pattern.quote(n));
        for (Integer s : Rule.SIPS) sips.append(sips.length() == 0 ? "(?:" : "|").append(s);
        StringBuilder regex = new StringBuilder();
        Matcher token = Pattern.compile("%s|%t|\\$").matcher(text);
        int from = 0;
        while (token.find()) {
            // Quoting keeps characters such as "?" or "(" in a rule's text literal.
            regex.append(Pattern.quote(text.substring(from, token.start())));
            String t = token.group();
            regex.append(t.equals("%s") ? name + ")" : t.equals("$") ? sips + ")" : Pattern.quote(team));
            from = token.end();
        }
        return Pattern.compile(regex.append(Pattern.quote(text.substring(from))).toString());
    }

    private static String shownRule(Device device) {
        return text(device, R.id.rule_textView);
    }

    private static String text(Device device, int id) {
        return ((TextView) device.top().findViewById(id)).getText().toString();
    }

    private static List<String> listed(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView builds each row afresh from the adapter, so every entry
            // is read, not only the ones on screen.
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return names;
    }

    private static Set<Integer> ids(String sql) {
        // Opens a separate read-only connection to the app's database file and closes it in
        // finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Device.application().getDatabasePath("quavilix.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        Set<Integer> ids = new HashSet<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getInt(0));
        } finally {
            db.close();
        }
        return ids;
    }
}
