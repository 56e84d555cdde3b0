/*
 * Connects MyPwdConfirmActivity's password field, submit button and eye icon to views found under
 * a source view, and sends submit clicks to openOk(). A missing id makes binding fail at once, and
 * unbind reverses every assignment.
 */
package com.fs.qplteacher.ui.mine;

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

public class MyPwdConfirmActivity_ViewBinding implements Unbinder {
  private MyPwdConfirmActivity target;

  private View btnSubmitView;

  @UiThread
  public MyPwdConfirmActivity_ViewBinding(MyPwdConfirmActivity target) {
    // When only the activity is given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPwdConfirmActivity_ViewBinding(final MyPwdConfirmActivity target, View source) {
    this.target = target;

    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'openOk'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
    // password requests.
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
    MyPwdConfirmActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.btn_submit = null;
    target.iv_pwd = null;

    // Removing the listener releases its reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
