/*
 * Connects LoginPwdActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields and attaches click listeners that call the activity's handlers. The
 * listener-bearing views are also kept here so unbind can detach them. unbind clears the fields
 * and listeners and may run only once.
 */
package com.fs.qplteacher.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  /**
   * Each of these view fields keeps a view with a click listener so unbind can remove it.
   */
  private View view2131755269;

  private View view2131755274;

  private View view2131755275;

  private View view2131755272;

  private View view2131755273;

  @UiThread
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Uses the window's decor view as the root for looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the layout lacks the id.
    target.ckb_argee = Utils.findRequiredViewAsType(source, R.id.ckb_argee, "field 'ckb_argee'", CheckBox.class);
    // One lookup serves both the button field and its submit click handler.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'submit'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131755269 = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a quick
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.iv_pwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'iv_pwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'openForget'");
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'openLogin'");
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'userAgreement'");
    view2131755272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'privacyPolicy'");
    view2131755273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPwdActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckb_argee = null;
    target.btn_login = null;
    target.et_password = null;
    target.et_mobile = null;
    target.iv_pwd = null;

    // Removing the listeners drops their references to the activity before the views are released.
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755275.setOnClickListener(null);
    view2131755275 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
  }
}
