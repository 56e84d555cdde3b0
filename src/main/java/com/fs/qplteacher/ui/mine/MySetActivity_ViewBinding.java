/*
 * ButterKnife binding for MySetActivity. The constructor finds two TextViews and five clickable
 * views in the source view, assigns the TextViews to the activity and keeps the clickable views in
 * fields. Each click runs the matching handler on the activity. unbind reverses this: it clears
 * the activity's fields, removes the listeners and drops every reference, and it may run only
 * once.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class MySetActivity_ViewBinding implements Unbinder {
  private MySetActivity target;

  private View view2131755323;

  private View view2131755321;

  private View view2131755327;

  private View view2131755324;

  private View view2131755326;

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    // Binds against the activity's window decor view, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The description
    // string only labels the field in that error.
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'openPwd'");
    view2131755323 = view;
    // The debouncing listener drops repeated clicks in quick succession, so one tap does not open
    // two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean, "method 'clean'");
    view2131755321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'goLogout'");
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'openVersion'");
    view2131755324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'cancelAccount'");
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clean = null;
    target.tv_version = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755321.setOnClickListener(null);
    view2131755321 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755324.setOnClickListener(null);
    view2131755324 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
  }
}
