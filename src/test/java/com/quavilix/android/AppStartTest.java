/*
 * Checks how the app starts, each test launching a fresh Device and driving it by taps. It covers
 * the warning dialog over the splash screen, the players screen that OK leads to, and closing the
 * warning. It also covers a database that cannot open, the wiring done when the application
 * starts, and the "new" labels on the packs list set by remote config defaults.
 */
package com.quavilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavilix.android.activities.PacksActivity;
import com.quavilix.android.activities.PlayersSettingsActivity;
import com.quavilix.android.activities.SplashScreenActivity;
import com.quavilix.android.start.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnTheWarningThenThePlayersScreenWithThreeEmptyNameFields() {
        Device device = new Device().launch();
        assertTrue(device.top() instanceof SplashScreenActivity);
        // A dialog over the splash screen is the warning that OK and Close answer.
        assertNotNull(device.dialog());

        device.tap("OK");
        assertTrue(device.top() instanceof PlayersSettingsActivity);
        LinearLayout names = device.top().findViewById(R.id.players_names_layout);
        assertEquals(3, names.getChildCount());
        for (int i = 0; i < 3; i++) {
            EditText field = (EditText) names.getChildAt(i);
            assertEquals("", field.getText().toString());
            // Fields are numbered from 1 in their hints while i counts from 0.
            assertEquals("Player " + (i + 1), field.getHint().toString());
        }
    }

    @Test
    public void aDatabaseThatCannotOpenStillLeadsToThePlayersScreen() {
        // Creating a directory where the database file would go means it cannot be opened there;
        // asserting mkdirs succeeded ensures that case really is tested.
        assertTrue(Device.application().getDatabasePath("quavilix.db").mkdirs());
        Device device = new Device().launch().tap("OK");
        assertTrue(device.top() instanceof PlayersSettingsActivity);
    }

    @Test
    public void closingTheWarningLeavesTheApp() {
        Device device = new Device().launch();
        device.tap("Close");
        // No top activity left means tapping Close ended the app.
        assertNull(device.top());
    }

    @Test
    public void startJoinsTheComponentAndTheLifecycleCallbacks() {
        QuavilixApplication app = (QuavilixApplication) Device.application();
        assertNotNull(app.getComponent());
        // The platform offers no getter for registered callbacks, so Application's private list is
        // read by reflection.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        ActivityLifecycleCallbacks ours = null;
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            // Picks the app's own callbacks class out of all registered ones; if several matched,
            // the last would win.
            if (callback instanceof ActivityLifecycleCallbacks) ours = (ActivityLifecycleCallbacks) callback;
        }
        assertNotNull(ours);
        // A filled analytics service shows the callbacks received their dependency.
        assertNotNull(ours._analyticsService);
    }

    @Test
    public void remoteConfigDefaultsShowTheNewLabelOnThePacksList() {
        Device device = new Device().launch().tap("OK").tap("play");
        assertTrue(device.top() instanceof PacksActivity);
        // xml/remote_config_defaults: label_new_pack_bar and label_new_pack_war are true.
        assertEquals(View.GONE, newLabel(device, "Classic"));
        assertEquals(View.GONE, newLabel(device, "Silly"));
        assertEquals(View.VISIBLE, newLabel(device, "Bar"));
        assertEquals(View.GONE, newLabel(device, "Hot"));
        assertEquals(View.VISIBLE, newLabel(device, "War"));
    }

    /**
     * Finds the row by exact title among the RecyclerView's laid-out children and returns the
     * visibility of its new label; a title with no laid-out row raises AssertionError.
     */
    private static int newLabel(Device device, String packTitle) {
        android.view.ViewGroup list = device.top().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(packTitle)) {
                return row.findViewById(R.id.newTextView).getVisibility();
            }
        }
        throw new AssertionError("No row " + packTitle);
    }
}
