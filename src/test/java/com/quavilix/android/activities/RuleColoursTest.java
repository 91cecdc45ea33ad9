/*
 * Checks that the action bar and the rule area take the colours of the shown rule's type. Three
 * built rules are inserted into the live rule list just after the current one, so the next three
 * taps show them in order. After each tap both backgrounds are compared against the colour
 * resources for that type.
 */
package com.quavilix.android.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.quavilix.android.R;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.start.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuleColoursTest {

    @Test
    public void theActionBarAndTheRuleTakeTheColoursOfTheRuleType() {
        Device device = new Device().launch().tap("OK").tap("Player 1=Ann").tap("play").tap("Classic");
        List<RuleBasic> rules = ((BaseActivity) device.top())._gameBasic.getRules();
        // The next rules shown: a bottoms-up, a game, then a plain instant rule.
        rules.add(1, rule(5));
        rules.add(2, rule(4));
        rules.add(3, rule(1));

        device.tap("ruleLayout");
        assertColours(device.top(), R.color.red_header, R.color.red_background);
        device.tap("ruleLayout");
        assertColours(device.top(), R.color.green_header, R.color.green_background);
        device.tap("ruleLayout");
        assertColours(device.top(), R.color.blue_header, R.color.blue_background);
    }

    private static RuleBasic rule(int type) {
        // A rule with only a pack, a type and plain text; its empty player list gives the shown
        // text no names to fill.
        RuleBasic rule = new RuleBasic(null, null, "A rule", type, 0, PackDefault.ID, 0);
        rule.setPlayers(new ArrayList<Player>());
        return rule;
    }

    private static void assertColours(Activity activity, int header, int background) {
        // The platform's action bar container is found by its internal id name in the "android"
        // package.
        View bar = activity.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        // The bar's background is read from View's private mBackground field; the cast requires it
        // to be a plain colour drawable.
        ColorDrawable barColour = ReflectionHelpers.getField(bar, "mBackground");
        assertEquals(activity.getColor(header), barColour.getColor());
        assertEquals(activity.getColor(background), ((ColorDrawable) activity.findViewById(R.id.ruleLayout).getBackground()).getColor());
    }
}
