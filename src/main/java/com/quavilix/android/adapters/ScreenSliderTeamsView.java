/*
 * Builds a slider page from the teams layout and fills its two team-name labels from the
 * team_names string array.
 */
package com.quavilix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.quavilix.android.R;

/**
 * A slider page previewing the war pack's teams screen, with the first two team names.
 */
public class ScreenSliderTeamsView extends BaseSliderView {

    public ScreenSliderTeamsView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied at
        // this point.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_teams, null);
        // The array needs at least two entries: index 0 fills the left label and index 1 the
        // right.
        String[] teamNames = getContext().getResources().getStringArray(R.array.team_names);
        ((TextView) view.findViewById(R.id.team_left_name_textView)).setText(teamNames[0]);
        ((TextView) view.findViewById(R.id.team_right_name_textView)).setText(teamNames[1]);
        return view;
    }
}
