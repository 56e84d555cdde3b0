/*
 * Connects MyInfoActivity's fields and click handlers to its layout. The constructor looks up each
 * required view under the given root, assigns it to the matching activity field, and attaches
 * debounced listeners that call alipay and wxBind. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Kept only so unbind can detach the ll_alipay listener; the next field does the same for
   * ll_weixin.
   */
  private View view2131755319;

  private View view2131755317;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'alipay'");
    view2131755319 = view;
    // The debouncing listener drops further clicks that follow in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'wxBind'");
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_teacher_name = null;
    target.tv_birthday = null;
    target.tv_sex = null;
    target.tv_location = null;
    target.tv_audit = null;
    target.tv_mobile = null;
    target.tv_weixin = null;
    target.tv_alipay = null;

    // Listeners are removed so the views no longer reach the activity.
    view2131755319.setOnClickListener(null);
    view2131755319 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
  }
}
