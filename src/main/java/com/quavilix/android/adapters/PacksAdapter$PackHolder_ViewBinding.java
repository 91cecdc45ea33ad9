/*
 * Wires the six views of a pack row into a PackHolder's fields and clears them on unbind. A second
 * unbind throws instead of passing silently.
 */
package com.quavilix.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavilix.android.R;

public class PacksAdapter$PackHolder_ViewBinding implements Unbinder {
  private PacksAdapter.PackHolder target;

  @UiThread
  public PacksAdapter$PackHolder_ViewBinding(PacksAdapter.PackHolder target, View source) {
    this.target = target;

    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.newTextView, "field 'newTextView'", TextView.class);
    // banner is bound as a plain View with no cast, so any view type under that id is accepted.
    // The other lookups fail on a missing id or a class mismatch.
    target.banner = Utils.findRequiredView(source, R.id.banner, "field 'banner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PacksAdapter.PackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.imageLayout = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.newTextView = null;
    target.banner = null;
  }
}
