/*
 * Looks up MyCashLogActivity's refresh layout and list in a root view and writes them into its
 * fields; unbind writes null back.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** ButterKnife binding for MyCashLogActivity. */
public class MyCashLogActivity_ViewBinding implements Unbinder {
  private MyCashLogActivity target;

  @UiThread
  public MyCashLogActivity_ViewBinding(MyCashLogActivity target) {
    // Searches the whole window through its decor view when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashLogActivity_ViewBinding(MyCashLogActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCashLogActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
