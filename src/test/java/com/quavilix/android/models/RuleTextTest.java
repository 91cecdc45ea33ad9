/*
 * Checks that a rule's generated text puts the player names at each %s in list order, the team
 * name at %t, and a sip count from Rule.SIPS at each $. When formatting cannot apply, the text is
 * "_". Each test builds its rules through basic() and players(), then matches the whole text with
 * assertSips().
 */
package com.quavilix.android.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Names, sips and teams in the texts of the rules. */
@RunWith(RobolectricTestRunner.class)
public class RuleTextTest {

    @Test
    public void basicRuleHasTheNamesInOrderAndASipCountAtEachDollar() {
        // Each run builds a fresh rule, and every $ must give a member of Rule.SIPS on every run,
        // not just the first.
        for (int run = 0; run < 20; run++) {
            Rule rule = basic("%s gives $ sips to %s and $ sips to %s.", "Ann", "Bob", "Cid", "Dan");
            assertSips(rule.getGeneratedText(), "Ann gives (\\d+) sips to Bob and (\\d+) sips to Cid\\.");
        }
    }

    @Test
    public void basicRuleWithAFormatMismatchShowsAnUnderscore() {
        // java.util.Formatter rejects both patterns for a String argument: %d by its conversion
        // and %#s by its flag. The rule must show "_" instead of throwing.
        assertEquals("_", basic("%d drinks $ sips.", "Ann").getGeneratedText());
        assertEquals("_", basic("%#s drinks $ sips.", "Ann").getGeneratedText());
    }

    @Test
    public void warRuleHasTheTeamAtPercentTAndTheNamesInOrder() {
        Team team = new Team();
        team.setName("The Lions");
        RuleWar rule = new RuleWar(null, null, "%s versus %s: the duel is chosen by %t. The losers drink $ sips.", 10, 2, 4, 0);
        rule.setPlayers(players("Ann", "Bob"));
        rule.setTeam(team);
        assertSips(rule.getGeneratedText(), "Ann versus Bob: the duel is chosen by The Lions\\. The losers drink (\\d+) sips\\.");
    }

    @Test
    public void aPercentSignInAPlayerOrTeamNameStaysAsTyped() {
        // A name ending in %, or "50%" inside a team name, must come out literally. Names are
        // therefore inserted as plain text, never parsed again as part of a format pattern.
        assertSips(basic("%s gives $ sips to %s.", "Ann 100%", "Bob").getGeneratedText(), "Ann 100% gives (\\d+) sips to Bob\\.");

        Team team = new Team();
        team.setName("50% Lions");
        RuleWar rule = new RuleWar(null, null, "%s and %s of %t drink $ sips.", 10, 2, 4, 0);
        rule.setPlayers(players("Ann%", "Bob"));
        rule.setTeam(team);
        assertSips(rule.getGeneratedText(), "Ann% and Bob of 50% Lions drink (\\d+) sips\\.");
    }

    /**
     * matches() needs the regex to cover the whole text, not just part of it. Each capture group,
     * such as the two (\d+) of the first test, must parse to a value in Rule.SIPS. The text itself
     * is the failure message, so a failure shows what was generated.
     */
    private static void assertSips(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue(text, matcher.matches());
        for (int g = 1; g <= matcher.groupCount(); g++) {
            assertTrue(text, Rule.SIPS.contains(Integer.valueOf(matcher.group(g))));
        }
    }

    private static RuleBasic basic(String text, String... names) {
        // The fifth argument is the number of names, so "%s gives $ sips to %s" with "Ann", "Bob"
        // passes 2.
        RuleBasic rule = new RuleBasic(null, null, text, 1, names.length, 1, 0);
        rule.setPlayers(players(names));
        return rule;
    }

    /**
     * Makes one Player per name, in the given order, with only its name set. That order decides
     * which %s each name fills.
     */
    private static List<Player> players(String... names) {
        List<Player> players = new ArrayList<>();
        for (String name : names) {
            Player player = new Player();
            player.setName(name);
            players.add(player);
        }
        return players;
    }
}
