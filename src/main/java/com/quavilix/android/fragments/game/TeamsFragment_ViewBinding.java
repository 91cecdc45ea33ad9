/*
 * Finds the two list views, the two name labels and the main layout of TeamsFragment in an
 * inflated layout. It stores the first four in fields and connects three listeners. Row clicks on
 * either list call clickListView with the row position, and taps on the main layout call
 * clickScreen. The three listened views are kept so unbind can remove exactly those listeners, and
 * after that the binding refuses further use.
 */
package com.quavilix.android.fragments.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class TeamsFragment_ViewBinding implements Unbinder {
  private TeamsFragment target;

  /**
   * Kept so unbind can clear the left list's item click listener.
   */
  private View view2131230996;

  /**
   * Kept so unbind can clear the right list's item click listener.
   */
  private View view2131230998;

  /**
   * Kept so unbind can clear the main layout's click listener; the fragment has no field for this
   * view.
   */
  private View view2131230905;

  @UiThread
  public TeamsFragment_ViewBinding(final TeamsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, so the layout must contain all five ids, including
    // main_layout.
    view = Utils.findRequiredView(source, R.id.team_left_listView, "field '_teamLeftListView' and method 'clickListView'");
    target._teamLeftListView = Utils.castView(view, R.id.team_left_listView, "field '_teamLeftListView'", ListView.class);
    view2131230996 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the parent, row view and row id are dropped.
        target.clickListView(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_right_listView, "field '_teamRightListView' and method 'clickListView'");
    target._teamRightListView = Utils.castView(view, R.id.team_right_listView, "field '_teamRightListView'", ListView.class);
    view2131230998 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.clickListView(p2);
      }
    });
    target._teamLeftNameTextView = Utils.findRequiredViewAsType(source, R.id.team_left_name_textView, "field '_teamLeftNameTextView'", TextView.class);
    target._teamRightNameTextView = Utils.findRequiredViewAsType(source, R.id.team_right_name_textView, "field '_teamRightNameTextView'", TextView.class);
    // main_layout is looked up only to attach the tap listener.
    view = Utils.findRequiredView(source, R.id.main_layout, "method 'clickScreen'");
    view2131230905 = view;
    // Unlike the item listeners on the lists, the screen tap goes through
    // DebouncingOnClickListener, so a second tap delivered before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamsFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, since this.target is already null.
    target._teamLeftListView = null;
    target._teamRightListView = null;
    target._teamLeftNameTextView = null;
    target._teamRightNameTextView = null;

    ((AdapterView<?>) view2131230996).setOnItemClickListener(null);
    view2131230996 = null;
    ((AdapterView<?>) view2131230998).setOnItemClickListener(null);
    view2131230998 = null;
    // The main layout only had a plain click listener, so it is cleared without the AdapterView
    // cast the lists need.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
