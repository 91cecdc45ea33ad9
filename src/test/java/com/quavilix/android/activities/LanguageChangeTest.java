/*
 * Checks the app's language. Choosing French through the flag on the players screen must restart
 * at the splash screen with French titles, hints and pack names. The French game must then draw
 * its rules from the French rule asset. With no language stored, the device's language is used if
 * the app has it, and English otherwise.
 */
package com.quavilix.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavilix.android.R;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.start.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    @Test
    public void frenchPickedOnThePlayersScreenGivesFrenchScreensAndRules() throws Exception {
        Device device = new Device().launch().tap("OK").tap("flag");
        // The language is chosen by tapping its name in the list the flag opens.
        device.tap("Français");

        assertTrue(device.top() instanceof SplashScreenActivity);
        assertEquals("Attention", ((TextView) device.dialog().findViewById(R.id.md_title)).getText().toString());
        device.tap("OK");
        LinearLayout names = device.top().findViewById(R.id.players_names_layout);
        assertEquals("Joueur 1", ((TextView) names.getChildAt(0)).getHint().toString());

        // The French hints and pack title are now the tap targets.
        device.tap("Joueur 1=Ann").tap("Joueur 2=Bob").tap("play").tap("Classique");
        Set<String> frenchTexts = texts("rules_default-fr.csv");
        for (RuleBasic rule : ((BaseActivity) device.top())._gameBasic.getRules()) {
            assertTrue(rule.getText(), frenchTexts.contains(rule.getText()));
        }
    }

    @Test
    public void withNothingStoredTheAppStartsInTheDeviceLanguageIfItHasIt() {
        // "+fr" adds the French qualifier to the current Robolectric configuration before the
        // launch.
        RuntimeEnvironment.setQualifiers("+fr");
        Device device = new Device().launch();
        assertEquals("Attention", ((TextView) device.dialog().findViewById(R.id.md_title)).getText().toString());

        // A device language without translations must fall back to the English title.
        RuntimeEnvironment.setQualifiers("+de");
        device = new Device().launch();
        assertEquals("Warning", ((TextView) device.dialog().findViewById(R.id.md_title)).getText().toString());
    }

    private static Set<String> texts(String asset) throws Exception {
        Set<String> texts = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Device.application().getAssets().open(asset), StandardCharsets.UTF_8))) {
            // The reader skips one header line, and the third column holds the rule text.
            for (String[] line : new au.com.bytecode.opencsv.CSVReader(reader, ',', '"', 1).readAll()) {
                texts.add(line[2]);
            }
        }
        return texts;
    }
}
