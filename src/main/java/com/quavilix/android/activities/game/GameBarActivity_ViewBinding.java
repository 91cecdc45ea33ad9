/*
 * Wires a GameBarActivity to its layout. It looks up the rule card, the two text views and the add
 * button, stores the first three in the activity's fields, and routes clicks on the card and the
 * button to clickScreen and clickPlus. unbind undoes all of this once and throws if called again.
 */
package com.quavilix.android.activities.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class GameBarActivity_ViewBinding implements Unbinder {
  private GameBarActivity target;

  /**
   * Kept only so unbind can remove the card's click listener; view2131230765 does the same for the
   * add button.
   */
  private View view2131230955;

  private View view2131230765;

  @UiThread
  public GameBarActivity_ViewBinding(GameBarActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameBarActivity_ViewBinding(final GameBarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ruleLayout, "field '_ruleLayout' and method 'clickScreen'");
    target._ruleLayout = Utils.castView(view, R.id.ruleLayout, "field '_ruleLayout'", FrameLayout.class);
    view2131230955 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreen();
      }
    });
    target._ruleTextView = Utils.findRequiredViewAsType(source, R.id.rule_textView, "field '_ruleTextView'", TextView.class);
    target._ruleTypeTextView = Utils.findRequiredViewAsType(source, R.id.rule_type_textView, "field '_ruleTypeTextView'", TextView.class);
    // The add button gets a listener but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.addRuleLayout, "method 'clickPlus'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBarActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ruleLayout = null;
    target._ruleTextView = null;
    target._ruleTypeTextView = null;

    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
  }
}
