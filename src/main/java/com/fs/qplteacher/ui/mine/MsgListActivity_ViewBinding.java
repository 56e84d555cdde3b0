/*
 * Finds MsgListActivity's refresh layout, list and empty-state views in a root view and stores
 * them in its fields; unbind nulls them again.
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

/** ButterKnife binding for MsgListActivity. */
public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all three.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
    target.rl_empty = null;
  }
}
