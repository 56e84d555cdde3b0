/*
 * ButterKnife binding for ForgetPwdConfirmActivity. The constructor finds the password field,
 * submit button and eye icon under the given root view, assigns them to the activity, and throws
 * if any is absent. It also routes submit clicks to openOk through a debouncing listener. unbind
 * clears those fields and the listener, and may run only once.
 */
package com.fs.qplteacher.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class ForgetPwdConfirmActivity_ViewBinding implements Unbinder {
  private ForgetPwdConfirmActivity target;

  private View btnSubmitView;

  @UiThread
  public ForgetPwdConfirmActivity_ViewBinding(ForgetPwdConfirmActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdConfirmActivity_ViewBinding(final ForgetPwdConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'openOk'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap does not call openOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOk();
      }
    });
    target.iv_pwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'iv_pwd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdConfirmActivity target = this.target;
    // The target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.btn_submit = null;
    target.iv_pwd = null;

    // btnSubmitView is kept so this listener, which references the target, can be detached here.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
