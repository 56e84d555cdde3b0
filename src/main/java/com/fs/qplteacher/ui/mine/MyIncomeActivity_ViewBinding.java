/*
 * Binds MyIncomeActivity's refresh layout, four text views and list from a root view, and wires
 * the settlement button to openCash; unbind nulls the fields and detaches that click handler.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** ButterKnife binding for MyIncomeActivity. */
public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this button.
   */
  private View tvOpenSettlementView;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_morth = Utils.findRequiredViewAsType(source, R.id.tv_morth, "field 'tv_morth'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Plain view lookup with no cast, since only a click is wired; it still throws when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_open_settlement, "method 'openCash'");
    tvOpenSettlementView = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a quick
    // double tap calls openCash once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_money = null;
    target.tv_morth = null;
    target.tv_total = null;
    target.tv_week = null;
    target.rv = null;

    // Removing the listener stops the button from referring, through the anonymous listener, to
    // the unbound activity.
    tvOpenSettlementView.setOnClickListener(null);
    tvOpenSettlementView = null;
  }
}
