/*
 * Binds ShangkeInfoFragment's RecyclerView and description text, and nulls both fields in unbind.
 * A fragment has no window to search, so the only constructor takes the root view explicitly. No
 * click handlers are bound.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

/** ButterKnife binding for ShangkeInfoFragment. */
public class ShangkeInfoFragment_ViewBinding implements Unbinder {
  private ShangkeInfoFragment target;

  /**
   * Unlike the activity bindings, there is no constructor that falls back to a decor view, so the
   * caller must pass the root to search.
   */
  @UiThread
  public ShangkeInfoFragment_ViewBinding(ShangkeInfoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeInfoFragment target = this.target;
    // A repeat unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_desc = null;
  }
}
