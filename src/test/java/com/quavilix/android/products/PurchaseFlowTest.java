/*
 * Drives the purchase popups through Device, from the packs list and from the end screen. It
 * checks the slides, the price labels, and what a purchase does when PlayBilling lets it through
 * and when it does not. Tests that buy call PaidBilling.paid() before anything is tapped.
 * resetBilling() undoes that and the owned set after each test. Private views and fields are read
 * with ReflectionHelpers.
 */
package com.quavilix.android.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.quavilix.android.R;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.activities.PacksActivity;
import com.quavilix.android.activities.game.GameBarActivity;
import com.quavilix.android.activities.game.GameBasicActivity;
import com.quavilix.android.activities.game.GameWarActivity;
import com.quavilix.android.adapters.ScreenSliderTeamsView;
import com.quavilix.android.adapters.ScreenSliderView;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import playbilling.PaidBilling;

/** Buying packs and premium, from the packs list and from the end screen. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    @After
    public void resetBilling() {
        PaidBilling.reset();
    }

    private static Device packsScreen() {
        // Starts the app, dismisses the first screen, names two players and taps play to reach the
        // packs list.
        return new Device().launch().tap("OK").tap("Player 1=Ann").tap("Player 2=Bob").tap("play");
    }

    private static SliderAdapter slides(Dialog popup) {
        // Reads the slider's private mSliderAdapter. getField throws if no field has that name.
        return ReflectionHelpers.getField(popup.findViewById(R.id.slider), "mSliderAdapter");
    }

    private static String text(Dialog popup, int id) {
        // Throws ClassCastException if the id is not a TextView in the popup.
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    @Test
    public void lockedPackOpensPurchasePopupAndUnpaidPurchaseLeavesItLocked() {
        Device device = packsScreen();
        String screen = device.screen();
        assertTrue(screen, screen.contains("[image image] pack_default\n"));
        for (String pack : new String[] {"silly", "bar", "hot", "war"}) {
            assertTrue(pack, screen.contains("[image image] pack_" + pack + "_locked\n"));
        }

        device.tap("War");
        // War's first slide is a teams view, while Bar's first slide below is a plain
        // ScreenSliderView. Both popups have three slides.
        assertEquals(3, slides(device.dialog()).getCount());
        assertTrue(slides(device.dialog()).getSliderView(0) instanceof ScreenSliderTeamsView);
        assertEquals("2,99 € War", text(device.dialog(), R.id.purchase_unlimited));

        device.tap("back").tap("Bar");
        Dialog popup = device.dialog();
        assertEquals(3, slides(popup).getCount());
        assertTrue(slides(popup).getSliderView(0) instanceof ScreenSliderView);
        assertEquals("2,99 € Bar", text(popup, R.id.purchase_unlimited));
        assertEquals("Unlock everything for 4,99 €", text(popup, R.id.premium_button_textprice));

        // Purchases do not go through here. The popup closes, the packs list stays on top, and Bar
        // stays locked, so tapping it opens the popup again.
        device.tap("purchase_unlimited");
        assertNull(device.dialog());
        assertTrue(device.top() instanceof PacksActivity);
        device.tap("Bar");
        assertNotNull("still locked: the popup again", device.dialog());
    }

    @Test
    public void paidPurchaseUnlocksThePackAndStartsItsGame() {
        PaidBilling.paid();
        Device device = packsScreen();
        Object[][] games = {{"Bar", GameBarActivity.class}, {"War", GameWarActivity.class}, {"Hot", GameBasicActivity.class}};
        for (Object[] game : games) {
            // Going back from a game may not land on the packs list, so play is tapped again. On
            // the first pass the packs list is already on top.
            if (!(device.top() instanceof PacksActivity)) device.tap("play");
            // Hot has no game screen of its own and opens GameBasicActivity.
            device.tap((String) game[0]).tap("purchase_unlimited");
            assertSame((String) game[0], game[1], device.top().getClass());
            device.tap("back");
        }
        String screen = device.tap("play").screen();
        for (String pack : new String[] {"bar", "hot", "war"}) {
            assertTrue(pack, screen.contains("[image image] pack_" + pack + "\n"));
        }
        // Silly was never bought, so buying three packs leaves it locked.
        assertTrue(screen.contains("[image image] pack_silly_locked\n"));
    }

    @Test
    public void premiumUnlocksEveryPackAndLaunchesTheTappedOne() {
        PaidBilling.paid();
        // Premium bought from Bar's popup still launches Bar's game, and afterwards no pack image
        // ends in _locked.
        Device device = packsScreen().tap("Bar").tap("premium_button");
        assertSame(GameBarActivity.class, device.top().getClass());
        String screen = device.tap("back").tap("play").screen();
        assertTrue(screen.contains("[image image] pack_silly\n"));
        assertFalse(screen, screen.contains("_locked"));
    }

    @Test
    public void endScreenSuggestsALockedPackThatOpensItsPurchasePopup() {
        // The end screen is started with no extras, without playing a game.
        Device device = new Device().start(new Intent(Device.application(), EndGameActivity.class));
        Activity end = device.top();
        // The suggestion is read from the activity's private field, so the test does not depend on
        // which pack is chosen. It only has to be locked.
        Pack suggested = ReflectionHelpers.getField(end, "_packSuggested");
        assertFalse(suggested.isAvailable());
        String picture = end.getResources().getResourceEntryName(suggested.getImage());
        assertTrue(device.screen(), device.screen().contains("[image packImage] " + picture + "\n"));

        device.tap("packLayout");
        assertEquals(3, slides(device.dialog()).getCount());
        assertEquals(suggested.getPrice() + " " + end.getString(suggested.getTitle()),
                text(device.dialog(), R.id.purchase_unlimited));
        // A price must be set on this path too, or the label above would start with an empty
        // price.
        assertFalse(suggested.getPrice().isEmpty());
    }
}
