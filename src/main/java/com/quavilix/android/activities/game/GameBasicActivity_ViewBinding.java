/*
 * Binds GameBasicActivity to its layout. The constructor looks up the rule layout, two text views
 * and the add-rule view, stores three of them in the activity's fields, and attaches click
 * handlers that call clickScreen and clickPlus. The two clickable views are also kept here so that
 * unbind can detach their listeners and clear the activity's fields.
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

public class GameBasicActivity_ViewBinding implements Unbinder {
  private GameBasicActivity target;

  private View view2131230955;

  private View view2131230765;

  @UiThread
  public GameBasicActivity_ViewBinding(GameBasicActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameBasicActivity_ViewBinding(final GameBasicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ruleLayout, "field '_ruleLayout' and method 'clickScreen'");
    target._ruleLayout = Utils.castView(view, R.id.ruleLayout, "field '_ruleLayout'", FrameLayout.class);
    view2131230955 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap does not run clickScreen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreen();
      }
    });
    target._ruleTextView = Utils.findRequiredViewAsType(source, R.id.rule_textView, "field '_ruleTextView'", TextView.class);
    target._ruleTypeTextView = Utils.findRequiredViewAsType(source, R.id.rule_type_textView, "field '_ruleTypeTextView'", TextView.class);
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
    GameBasicActivity target = this.target;
    // A second unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ruleLayout = null;
    target._ruleTextView = null;
    target._ruleTypeTextView = null;

    // The listeners are removed through the kept view references, since the activity holds no
    // field for the add-rule view.
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
  }
}
