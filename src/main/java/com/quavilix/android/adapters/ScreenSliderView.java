/*
 * Builds one slide for the daimajia slider that shows text instead of an image: a colored panel
 * with an optional heading and the rule text, each given as a resource id. getView inflates a new
 * screen_preview layout on every call.
 */
package com.quavilix.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.quavilix.android.R;
import com.quavilix.android.services.ResourcesService;

public class ScreenSliderView extends BaseSliderView {
    private ResourcesService _resourceService;
    private Integer _rule;
    private Integer _color;
    private Integer _title;

    public ScreenSliderView(Context context, ResourcesService resourceService, Integer title, Integer rule, Integer color) {
        super(context);
        _resourceService = resourceService;
        _title = title;
        _rule = rule;
        _color = color;
    }

    @Override
    public View getView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.screen_preview, null);
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.rule_preview_layout);
        // The color id is resolved through ResourcesService, not through the context.
        linearLayout.setBackgroundColor(_resourceService.getColor(_color));

        TextView ruleTypeTextView = (TextView)view.findViewById(R.id.rule_type_preview_textView);
        TextView ruleTextView = (TextView)view.findViewById(R.id.rule_preview_textView);

        // A null or zero title id means no heading, so the heading view is removed from the layout
        // instead of showing empty text.
        if(_title != null && _title != 0){
            ruleTypeTextView.setText(getContext().getString(_title));
        } else {
            ruleTypeTextView.setVisibility(View.GONE);
        }

        // The rule id is unboxed here, so it must be a non-null string resource id; null throws
        // NullPointerException.
        ruleTextView.setText(getContext().getString(_rule));


        return view;
    }
}
