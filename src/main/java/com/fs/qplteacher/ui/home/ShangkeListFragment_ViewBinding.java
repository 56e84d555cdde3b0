/*
 * Binds ShangkeListFragment's single RecyclerView from a root view the caller supplies, and nulls
 * it in unbind. No click handlers are bound, so unbind only clears the field, and it throws if
 * called twice.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

/** ButterKnife binding for ShangkeListFragment. */
public class ShangkeListFragment_ViewBinding implements Unbinder {
  private ShangkeListFragment target;

  @UiThread
  public ShangkeListFragment_ViewBinding(ShangkeListFragment target, View source) {
    this.target = target;

    // The view at rv must be a RecyclerView, or the typed lookup fails.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
