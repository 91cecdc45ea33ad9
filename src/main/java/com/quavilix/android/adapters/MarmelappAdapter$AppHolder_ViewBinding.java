/*
 * Wires the three views of an app row into an AppHolder's fields and later clears them; the
 * constructor must run before the holder is used, and unbind may run only once.
 */
package com.quavilix.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class MarmelappAdapter$AppHolder_ViewBinding implements Unbinder {
  private MarmelappAdapter.AppHolder target;

  @UiThread
  public MarmelappAdapter$AppHolder_ViewBinding(MarmelappAdapter.AppHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it; ButterKnife throws if the view is
    // missing or has another type, naming the quoted field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarmelappAdapter.AppHolder target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
  }
}
