/*
 * Points PacksActivity's _recyclerView at the RecyclerView with id recyclerView under a given
 * root, and clears that field again on unbind. A second unbind throws IllegalStateException.
 */
package com.quavilix.android.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class PacksActivity_ViewBinding implements Unbinder {
  private PacksActivity target;

  @UiThread
  public PacksActivity_ViewBinding(PacksActivity target) {
    // With no explicit root, lookup starts at the window's decor view, so the content view must
    // already be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacksActivity_ViewBinding(PacksActivity target, View source) {
    this.target = target;

    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a repeated unbind reaches the exception above.
    this.target = null;

    target._recyclerView = null;
  }
}
