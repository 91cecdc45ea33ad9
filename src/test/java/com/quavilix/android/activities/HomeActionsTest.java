/*
 * Checks the icons on the players screen. Each icon tap starts an intent outside the app, which
 * Device records in outsideIntents in tap order. The tests also check that typed names survive a
 * visit to another app, and that a like page no activity can open is ignored.
 */
package com.quavilix.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavilix.android.R;

import com.quavilix.android.start.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    @Test
    public void eachHomeIconStartsItsIntent() {
        Device device = new Device().launch().tap("OK");
        // Four taps in this order put the intents at indices 0 to 3 below.
        device.tap("icon_mailto").tap("icon_rating").tap("icon_share").tap("icon_like");

        Intent mail = device.outsideIntents.get(0);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@quavilix.example", mail.getDataString());
        assertEquals("Quavilix feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent rate = device.outsideIntents.get(1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.quavilix.android", rate.getDataString());

        Intent share = device.outsideIntents.get(2);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Play Quavilix with me, the party game!", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent like = device.outsideIntents.get(3);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        // Only part of the like page's address is checked.
        assertTrue(like.getDataString().contains("facebook.com"));
    }

    @Test
    public void typedNamesStayAfterAVisitToAnotherApp() {
        Device device = new Device().launch().tap("OK").tap("Player 1=Ann").tap("Player 3=Cid").tap("icon_share");
        LinearLayout names = device.top().findViewById(R.id.players_names_layout);
        // Names typed into the first and third fields come back as two fields in their order; the
        // empty field between them is not kept.
        assertEquals(2, names.getChildCount());
        assertEquals("Ann", ((EditText) names.getChildAt(0)).getText().toString());
        assertEquals("Cid", ((EditText) names.getChildAt(1)).getText().toString());
    }

    @Test
    public void aFacebookPageThatCannotOpenIsIgnored() {
        Device device = new Device().launch().tap("OK");
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves, so the like tap must absorb it, stay on the players screen and record
        // no intent.
        shadowOf(Device.application()).checkActivities(true);
        device.tap("icon_like");
        assertTrue(device.top() instanceof PlayersSettingsActivity);
        assertTrue(device.outsideIntents.isEmpty());
    }
}
