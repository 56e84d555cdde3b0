/*
 * Wires MyCashActivity to its layout. It looks up the balance text, amount field and all-money
 * link and stores them in the activity's fields, then attaches click listeners that call
 * addAllMoney, openLog and openSubmit. The three clicked views are kept so unbind can detach their
 * listeners and clear the fields. After unbind the binding cannot be used again.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class MyCashActivity_ViewBinding implements Unbinder {
  private MyCashActivity target;

  private View tvAllView;

  private View tvLogView;

  private View btnSubmitView;

  @UiThread
  public MyCashActivity_ViewBinding(MyCashActivity target) {
    // With no source view given, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashActivity_ViewBinding(final MyCashActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has another type.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'addAllMoney'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // Debouncing listeners drop a click that arrives before the previous one has been handled, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAllMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'openLog'");
    tvLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'openSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCashActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.et_money = null;
    target.tv_all = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvLogView.setOnClickListener(null);
    tvLogView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
