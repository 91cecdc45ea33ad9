/*
 * Shows a dialog where the user types a custom rule, which is inserted into a caller-supplied rule
 * list at a random point at or after a given position. The constructor receives a Tracker and a
 * KeyboardService. show builds the dialog and focuses the text field. The button's click listener
 * then inserts the rule, sends an analytics event and closes the dialog.
 */
package com.quavilix.android.games;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quavilix.android.R;
import com.quavilix.android.models.Player;
import com.quavilix.android.models.Rule;
import com.quavilix.android.models.RuleBasic;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.services.KeyboardService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class AddRulePopup {

    private Tracker _tracker;
    private KeyboardService _keyboardService;

    @Inject
    public AddRulePopup(Tracker tracker,
                        KeyboardService keyboardService) {
        _tracker = tracker;
        _keyboardService = keyboardService;
    }

    public void show(final Activity activity,
                     final List<RuleBasic> rules,
                     int position) {

        if (rules == null) {
            return;
        }

        // Picks a random index from position to size-1 inclusive: with 10 rules and position 3,
        // nextInt(7) yields 0..6, giving 3..9. A position already at or past the size is kept as
        // is, and the later add needs it to be no more than the size.
        if (position < rules.size()) {
            position += new Random().nextInt(rules.size() - position);

            // A rule with a non-empty parent key follows another rule, so the new rule goes just
            // after it instead. At index 9 of 10 this gives 10, which appends.
            if (rules.get(position).getParentKey() != null && !rules.get(position).getParentKey().isEmpty()) {
                position++;
            }
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_add_rule, null);
        final MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .customView(view, false)
                .build();

        final EditText ruleEditText = (EditText) view.findViewById(R.id.ruleEditText);
        _keyboardService.requestFocus(ruleEditText);

        // Copied into a final local so the anonymous listener can capture the adjusted index.
        final int finalPosition = position;
        view.findViewById(R.id.addRuleButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ruleText = ruleEditText.getText().toString().trim();

                // Blank text only closes the dialog and adds nothing. A typed % is written four
                // times, as the rule's text goes through two format passes that each halve it.
                if (!ruleText.isEmpty()) {
                    RuleBasic rule = new RuleBasic(null, null, ruleText.replace("%", "%%%%"), Rule.INSTANT_TYPE, 0, PackDefault.ID, Rule.CYCLE_UNSEEN);
                    rule.setPlayers(new ArrayList<Player>());

                    // Changes the caller's list itself, so the new rule shows up wherever that
                    // list is used.
                    rules.add(finalPosition, rule);

                    // The event action is the trimmed text as typed, before the % replacement.
                    _tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("AddRule")
                            .setAction(ruleText)
                            .build());
                }
                materialDialog.dismiss();
            }
        });

        materialDialog.show();
    }
}
