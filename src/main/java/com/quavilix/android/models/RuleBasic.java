/*
 * Fills a rule's text with player names in a first format pass, then replaces each sips symbol
 * with its own random sip count in a second pass, caching the result as the generated text.
 */
package com.quavilix.android.models;

import android.database.Cursor;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.ArrayList;
import java.util.FormatFlagsConversionMismatchException;
import java.util.IllegalFormatConversionException;
import java.util.List;

/** RuleBasic */
public class RuleBasic extends Rule {
    /** Constructor */
    public RuleBasic(String key, String parentKey, String text, Integer type, Integer nbPlayers, Integer packId, Integer cycleState) {
        super(key, parentKey, text, type, nbPlayers, packId, cycleState);
    }

    /** Constructor from DB */
    public RuleBasic(Cursor cursor) {
        super(cursor);
    }

    /** Generate the texts */
    @Override
    protected void generateTexts() {
        // _players must be set first. Names fill the %s placeholders in order, and extra names are
        // ignored. A % in a name is doubled, so the sips pass below reads it as text.
        List<String> names = new ArrayList<>();
        for (Player player : _players) {
            names.add(player.getName().replace("%", "%%"));
        }

        String tmpText;
        try {
            // Only the two caught format errors fall back to an underscore text and log an event;
            // any other format exception propagates.
            tmpText = String.format(_text, names.toArray());
        } catch (IllegalFormatConversionException e) {
            Answers.getInstance().logCustom(new CustomEvent("RuleBasic_generateTexts")
                    .putCustomAttribute("exception", "IllegalFormatConversionException")
                    .putCustomAttribute("text", _text)
                    .putCustomAttribute("players_count", _players.size()));
            tmpText = "_";
        } catch (FormatFlagsConversionMismatchException e) {
            Answers.getInstance().logCustom(new CustomEvent("RuleBasic_generateTexts")
                    .putCustomAttribute("exception", "FormatFlagsConversionMismatchException")
                    .putCustomAttribute("text", _text)
                    .putCustomAttribute("players_count", _players.size()));
            tmpText = "_";
        }

        List<Integer> args = new ArrayList<>();
        // Scans left to right and draws one random value per sips symbol, so a text with two
        // symbols gets two values, for example [3, 2].
        for (int i = 0; i != -1; ) {
            i = tmpText.indexOf(GULP_SYMBOL, i);

            if (i != -1) {
                args.add(randomSips());

                i += GULP_SYMBOL.length();
            }
        }

        // Each symbol becomes %d and takes its value in order, so drink $ then $ with [3, 2] reads
        // drink 3 then 2.
        _generated_text = String.format(tmpText.replace(GULP_SYMBOL, "%d"), args.toArray());
    }
}
