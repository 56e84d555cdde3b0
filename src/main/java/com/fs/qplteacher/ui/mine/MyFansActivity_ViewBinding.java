/*
 * Stores MyFansActivity's refresh layout, list and empty-state view, found in a root view, in its
 * fields; unbind drops them.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** ButterKnife binding for MyFansActivity. */
public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Passes the decor view as root so the lookup covers everything the activity has set as
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // Required lookup: throws if R.id.sr_layout is missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes this binding single-use: a repeat unbind hits the check above
    // and throws IllegalStateException.
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.rl_empty = null;
  }
}
