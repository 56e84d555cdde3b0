/*
 * Connects MineFragment to its inflated layout. The constructor looks up seven views by id and
 * stores them into the fragment's fields, then wires ten clickable views to the fragment's open
 * handlers through debouncing listeners. Each clickable view is kept in its own field so unbind
 * can detach its listener later. unbind reverses all of this and may run only once for a given
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MineFragment target;

  private View serviceView;
  private View versionView;
  private View pingsView;
  private View fansView;
  private View authView;
  private View moneyView;
  private View msgView;
  private View setView;
  private View infoView;
  private View cashView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'openService'");
    serviceView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click has finished
    // being handled, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openService();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'openVersion'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pings, "method 'openPings'");
    pingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'openFans'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth, "method 'openAuth'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money, "method 'openMoney'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'openMsg'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'openSet'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'openInfo'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'openCash'");
    cashView = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding the old views, so it no longer references a layout that has been
    // torn down.
    target.iv_head = null;
    target.tv_teacher_name = null;
    target.tv_audit = null;
    target.tv_fans = null;
    target.tv_count = null;
    target.tv_money = null;
    target.rv_tags = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the fragment.
    serviceView.setOnClickListener(null);
    serviceView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    pingsView.setOnClickListener(null);
    pingsView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    authView.setOnClickListener(null);
    authView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    setView.setOnClickListener(null);
    setView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
