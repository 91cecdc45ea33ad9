/*
 * Looks up the four views GameWarFragment uses in an inflated layout, stores them in its fields
 * and routes taps on the rule layout to clickScreen. unbind undoes this: it nulls the fields,
 * detaches the click listener and refuses a second call. The constructor is meant for the UI
 * thread. The binding holds the target and the clicked view until unbind runs.
 */
package com.quavilix.android.fragments.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class GameWarFragment_ViewBinding implements Unbinder {
  private GameWarFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view that received it.
   */
  private View view2131230955;

  @UiThread
  public GameWarFragment_ViewBinding(final GameWarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the inflated layout must contain all four
    // ids.
    view = Utils.findRequiredView(source, R.id.ruleLayout, "field '_ruleLayout' and method 'clickScreen'");
    target._ruleLayout = Utils.castView(view, R.id.ruleLayout, "field '_ruleLayout'", FrameLayout.class);
    view2131230955 = view;
    // DebouncingOnClickListener drops a tap delivered before the previous one is handled, so a
    // quick double tap advances a single rule rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreen();
      }
    });
    target._ruleTextView = Utils.findRequiredViewAsType(source, R.id.rule_textView, "field '_ruleTextView'", TextView.class);
    target._ruleTypeTextView = Utils.findRequiredViewAsType(source, R.id.rule_type_textView, "field '_ruleTypeTextView'", TextView.class);
    target._addRuleLayout = Utils.findRequiredViewAsType(source, R.id.addRuleLayout, "field '_addRuleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWarFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ruleLayout = null;
    target._ruleTextView = null;
    target._ruleTypeTextView = null;
    target._addRuleLayout = null;

    view2131230955.setOnClickListener(null);
    view2131230955 = null;
  }
}
