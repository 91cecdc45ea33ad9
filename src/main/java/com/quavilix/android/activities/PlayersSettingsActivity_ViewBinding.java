/*
 * Binds PlayersSettingsActivity's views and click handlers. The constructor looks up four views
 * into the activity's fields and wires eight clickable views to handler methods, keeping a
 * reference to each clicked view. unbind uses those references to clear the listeners and the
 * fields, and it can run only once. The flag and tab views serve as both field and click target,
 * so each is found once, cast, and then given its listener.
 */
package com.quavilix.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavilix.android.MarmelappTabView;
import com.quavilix.android.R;

public class PlayersSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private PlayersSettingsActivity target;

  private View view2131230853;

  private View view2131230906;

  private View view2131230766;

  private View view2131230934;

  private View view2131230880;

  private View view2131230882;

  private View view2131230883;

  private View view2131230879;

  @UiThread
  public PlayersSettingsActivity_ViewBinding(PlayersSettingsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window; it
    // needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayersSettingsActivity_ViewBinding(final PlayersSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, when the view is absent or has another type.
    target._playersNamesLayout = Utils.findRequiredViewAsType(source, R.id.players_names_layout, "field '_playersNamesLayout'", LinearLayout.class);
    target._playersScrollView = Utils.findRequiredViewAsType(source, R.id.players_scrollView, "field '_playersScrollView'", ScrollView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.flag, "field '_flagImageView' and method 'changeLang'");
    target._flagImageView = Utils.castView(view, R.id.flag, "field '_flagImageView'", ImageView.class);
    view2131230853 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLang();
      }
    });
    view = Utils.findRequiredView(source, R.id.marmelapp, "field '_marmelappTabView' and method 'marmelappClicked'");
    target._marmelappTabView = Utils.castView(view, R.id.marmelapp, "field '_marmelappTabView'", MarmelappTabView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marmelappClicked();
      }
    });
    // Views bound only to a method are kept just in this class, for unbind to clear.
    view = Utils.findRequiredView(source, R.id.add_player_button, "method 'addPlayer'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "method 'play'");
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_mailto, "method 'mailer'");
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mailer();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_rating, "method 'rating'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rating();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'share'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_like, "method 'like'");
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersSettingsActivity target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call fails at the check above.
    this.target = null;

    target._playersNamesLayout = null;
    target._playersScrollView = null;
    target._flagImageView = null;
    target._marmelappTabView = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer hold on to it.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
