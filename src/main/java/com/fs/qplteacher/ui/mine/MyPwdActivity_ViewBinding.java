/*
 * Connects MyPwdActivity's view fields to views found under a source view and sends submit-button
 * clicks to next(). Each lookup is required, so a missing id makes binding fail at once, and
 * unbind undoes every assignment.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class MyPwdActivity_ViewBinding implements Unbinder {
  private MyPwdActivity target;

  private View btnSubmitView;

  @UiThread
  public MyPwdActivity_ViewBinding(MyPwdActivity target) {
    // When only the activity is given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPwdActivity_ViewBinding(final MyPwdActivity target, View source) {
    this.target = target;

    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'next'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run next()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPwdActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.etCode = null;
    target.tv_code = null;
    target.btn_submit = null;

    // Removing the listener releases its reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
