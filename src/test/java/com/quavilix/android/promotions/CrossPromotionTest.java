/*
 * Checks cross promotion end to end with a local PromotionServer: fetching per language, showing
 * or hiding the apps tab, the apps screen, and the popup shown after a game. CrossPromotionService
 * is reached through the private _crossPromotionService field of the activity on top. After
 * reloadPromo() or showIfAvailable(), each test calls settle() before it asserts. stopServer()
 * stops any server still running once a test ends.
 */
package com.quavilix.android.promotions;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.quavilix.android.R;
import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.activities.MarmelappActivity;
import com.quavilix.android.services.StorageService;
import com.quavilix.android.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import promotionserver.PromotionServer;

/** The promoted apps: fetched from the promotion server, listed on their screen, and in a popup after a game. */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
    /**
     * Stays null when a test starts no server, or after stopServerNow(). stopServer() skips the
     * null case.
     */
    private PromotionServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void stopServerNow() {
        // Clearing the field after stopping keeps stopServer() from stopping the same server a
        // second time.
        server.stop();
        server = null;
    }

    /** The players screen, once the promotion server has answered (or not). */
    private static Device playersScreen() {
        // The server has to be started before this call for the first fetch to find it.
        return new Device().launch().tap("OK");
    }

    private static CrossPromotionService promotions(Device device) {
        // Reads from whichever activity is on top. Callers take the service while the players
        // screen is on top and keep it.
        return ReflectionHelpers.getField(device.top(), "_crossPromotionService");
    }

    private static List<String> names(CrossPromotionService promotions) {
        List<String> names = new ArrayList<>();
        for (PromotedApp app : promotions.getMarmelappAppsList()) names.add(app.getName());
        return names;
    }

    private static int tab(Device device) {
        // The tab is either VISIBLE or INVISIBLE in these tests, never GONE.
        return device.top().findViewById(R.id.marmelapp).getVisibility();
    }

    private static String popupTitle(Device device) {
        // Throws NullPointerException if no dialog is open.
        return ((TextView) device.dialog().findViewById(R.id.cross_promotion_title)).getText().toString();
    }

    private static String lastOutside(Device device) {
        // Joins the last intent sent out of the app as "action data". If no intent was sent, the
        // index is -1 and get() throws.
        Intent intent = device.outsideIntents.get(device.outsideIntents.size() - 1);
        return intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void fetchGivesTheAppsOfTheLanguageAndNoneWhenTheServerIsDown() throws IOException {
        server = Device.startPromotionServer();
        Device device = playersScreen();
        CrossPromotionService promotions = promotions(device);
        assertEquals(asList("Word Duel", "Pixel Quiz"), names(promotions));
        assertEquals(View.VISIBLE, tab(device));

        // A French reload adds Mots Express, with a French download label, after the two apps the
        // English fetch gives.
        promotions.reloadPromo("fr");
        device.settle();
        assertEquals(asList("Word Duel", "Pixel Quiz", "Mots Express"), names(promotions));
        assertEquals("Télécharger", promotions.getMarmelappAppsList().get(2).getDownload());

        stopServerNow();
        // With the server stopped, the reload gives an empty list and hides the tab. The earlier
        // apps are not kept.
        promotions.reloadPromo("en");
        device.settle();
        assertEquals(asList(), names(promotions));
        assertEquals(View.INVISIBLE, tab(device));
    }

    @Test
    public void tabHiddenWithoutAppsIsShownByTheNextUpdate() throws IOException {
        Device device = playersScreen();
        assertEquals(asList(), names(promotions(device)));
        assertEquals(View.INVISIBLE, tab(device));

        server = Device.startPromotionServer();
        promotions(device).reloadPromo("en");
        device.settle();
        assertEquals(View.VISIBLE, tab(device));
    }

    @Test
    public void appsThatCameWhileThePlayersScreenWasAwayShowTheTabOnItsReturn() throws IOException {
        Device device = playersScreen();
        // The service is taken before play is tapped, because afterwards the players screen is no
        // longer on top.
        CrossPromotionService promotions = promotions(device);
        device.tap("play");
        server = Device.startPromotionServer();
        promotions.reloadPromo("en");
        device.settle();
        device.tap("back");
        // The apps came while another screen was on top, and the tab must show once the players
        // screen returns.
        assertEquals(View.VISIBLE, tab(device));
    }

    @Test
    public void appsScreenListsTheAppsAndOpensTheMarketOrTheInstalledApp() throws Exception {
        ComponentName pixelQuiz = new ComponentName("com.example.pixelquiz", "com.example.pixelquiz.Main");
        ShadowPackageManager packageManager = shadowOf(Device.application().getPackageManager());
        // Registering a launcher activity for Pixel Quiz makes the package manager report it as
        // installed. Word Duel stays uninstalled.
        packageManager.addActivityIfNotPresent(pixelQuiz);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(pixelQuiz, launcher);
        server = Device.startPromotionServer();

        Device device = playersScreen().tap("marmelapp");
        assertTrue(device.top() instanceof MarmelappActivity);
        String screen = device.screen();
        for (String row : new String[] {"[title] Word Duel", "[description] Find more words than your friends in one minute.",
                "[title] Pixel Quiz", "[description] Guess the picture before it is sharp."}) {
            assertTrue(screen, screen.contains(row + "\n"));
        }

        device.tap("Word Duel");
        // An app that is not installed opens its market page with ACTION_VIEW. The installed one
        // is launched through its component.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.wordduel", lastOutside(device));
        device.tap("Pixel Quiz");
        assertEquals(pixelQuiz, device.outsideIntents.get(device.outsideIntents.size() - 1).getComponent());
    }

    @Test
    public void afterAGameThePopupPromotesAnAppAndItsButtonOpensTheMarketPage() throws IOException {
        server = Device.startPromotionServer();
        Device device = playersScreen().tap("Player 1=Ann").tap("play").tap("Classic");
        while (!(device.top() instanceof EndGameActivity)) device.tap("ruleLayout");
        // Going back from the end screen opens the popup, which starts with the first app, Word
        // Duel.
        device.tap("back");
        assertEquals("Word Duel", popupTitle(device));

        device.tap("cross_promotion_button");
        assertNull(device.dialog());
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.wordduel", lastOutside(device));
        // A fresh StorageService over the same default preferences must read the click that the
        // app recorded.
        assertTrue(new StorageService(PreferenceManager.getDefaultSharedPreferences(Device.application()))
                .crossPromotionClicked("wordduel"));
    }

    @Test
    public void popupShowsTheAppsInTurnAndSkipsClickedOnes() throws IOException {
        server = Device.startPromotionServer();
        Device device = playersScreen();
        CrossPromotionService promotions = promotions(device);
        String[] shown = new String[4];
        for (int i = 0; i < shown.length; i++) {
            promotions.showIfAvailable(device.top());
            device.settle();
            shown[i] = popupTitle(device);
            // Trace: pass 0 clicks Word Duel. Pass 1 closes Pixel Quiz with back, so pass 2 shows
            // it again, the only app not yet clicked. Pass 3 clicks it, leaving no app to show.
            device.tap(i == 0 || i == 3 ? "cross_promotion_button" : "back");
        }
        assertEquals(asList("Word Duel", "Pixel Quiz", "Pixel Quiz", "Pixel Quiz"), asList(shown));
        promotions.showIfAvailable(device.top());
        device.settle();
        assertNull("every app clicked: no popup", device.dialog());
    }
}
