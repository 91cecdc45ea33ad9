/*
 * Binds MarmelappActivity's RecyclerView field and clears it again in unbind; no click listeners
 * are involved.
 */
package com.quavilix.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class MarmelappActivity_ViewBinding implements Unbinder {
  private MarmelappActivity target;

  @UiThread
  public MarmelappActivity_ViewBinding(MarmelappActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarmelappActivity_ViewBinding(MarmelappActivity target, View source) {
    this.target = target;

    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.marmelapp_recyclerView, "field '_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarmelappActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
  }
}
