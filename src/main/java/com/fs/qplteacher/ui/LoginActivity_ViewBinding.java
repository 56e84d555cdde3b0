/*
 * Binds LoginActivity's two text inputs, its agreement checkbox, its code label and its login
 * button, and wires four clickable views to login(), openLoginPwd(), userAgreement() and
 * privacyPolicy(). Each clicked view is kept in its own field so unbind can detach the listener.
 * unbind clears the activity's fields and those listeners, and it throws if called twice.
 */
package com.fs.qplteacher.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

/** ButterKnife binding for LoginActivity. */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * view2131755269 through view2131755273 each keep one clicked view, in the order the constructor
   * binds them, and only unbind reads them.
   */
  private View view2131755269;

  private View view2131755270;

  private View view2131755272;

  private View view2131755273;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // If btn_login is absent from the layout, the required lookup fails and the constructor does
    // not finish.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131755269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Fields and listeners are set in the same pass, so a lookup failing partway leaves the
    // earlier fields already set.
    target.ckb_argee = Utils.findRequiredViewAsType(source, R.id.ckb_argee, "field 'ckb_argee'", CheckBox.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_pwd_login, tv_userAgreement and tv_privacyPolicy are bound only for clicks, so the
    // activity has no field for them and only the kept views reference them.
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'openLoginPwd'");
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginPwd();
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
    LoginActivity target = this.target;
    // Clearing this.target first makes any repeated unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.tv_code = null;
    target.btn_login = null;
    target.ckb_argee = null;
    target.etCode = null;

    // Listeners are removed through the kept views rather than through target, because three of
    // the four clicked views have no field on the activity.
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
  }
}
