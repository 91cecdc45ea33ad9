/*
 * Binds EndGameActivity's layout views to its fields and wires three click handlers, then undoes
 * both in unbind. The constructor looks up each required view under the given root and stores five
 * views into the activity. It also keeps the three clickable views in its own fields so unbind can
 * detach their listeners, and unbind may succeed only once per binding.
 */
package com.quavilix.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class EndGameActivity_ViewBinding implements Unbinder {
  private EndGameActivity target;

  /**
   * These three View fields hold the views wired to packClicked, share and rating, and are kept
   * only so unbind can clear their listeners.
   */
  private View view7f0800d2;

  private View view7f080100;

  private View view7f0800e3;

  @UiThread
  public EndGameActivity_ViewBinding(EndGameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndGameActivity_ViewBinding(final EndGameActivity target, View source) {
    this.target = target;

    View view;
    target._suggestionPackSection = Utils.findRequiredViewAsType(source, R.id.suggestionPackSection, "field '_suggestionPackSection'", LinearLayout.class);
    target._packImageLayout = Utils.findRequiredViewAsType(source, R.id.packImageLayout, "field '_packImageLayout'", LinearLayout.class);
    // packLayout is both a field and a click target, so it is found untyped once, cast for the
    // field, and the same view object is reused for the listener.
    view = Utils.findRequiredView(source, R.id.packLayout, "field '_packLayout' and method 'packClicked'");
    target._packLayout = Utils.castView(view, R.id.packLayout, "field '_packLayout'", LinearLayout.class);
    view7f0800d2 = view;
    // The anonymous listener captures target, which is why unbind has to remove it;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packClicked();
      }
    });
    target._packImage = Utils.findRequiredViewAsType(source, R.id.packImage, "field '_packImage'", ImageView.class);
    target._continueText = Utils.findRequiredViewAsType(source, R.id.continueText, "field '_continueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_end_game_textView, "method 'share'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_end_game_textView, "method 'rating'");
    view7f0800e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndGameActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._suggestionPackSection = null;
    target._packImageLayout = null;
    target._packLayout = null;
    target._packImage = null;
    target._continueText = null;

    // Removing each listener breaks the reference from the view back to the activity held inside
    // the anonymous listener.
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
  }
}
