/*
 * Binds ForgetPwdActivity's views and its submit button's click to next(), and undoes both in
 * unbind. The constructor finds each view by id under a root view, writes it into the activity's
 * fields, and keeps the button view so unbind can detach its listener later. unbind may run only
 * once, and afterwards the activity's bound fields are null.
 */
package com.fs.qplteacher.ui;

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

/** ButterKnife binding for ForgetPwdActivity. */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View btnSubmitView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup feeds both the btn_submit field and the click listener, and the same view is kept
    // in btnSubmitView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'next'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debounced listener drops a rapid second tap, so next() is not run twice for one double
    // tap.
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
    ForgetPwdActivity target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.et_mobile = null;
    target.etCode = null;
    target.btn_submit = null;

    // The listener is detached through the kept view, so it no longer holds a reference to the
    // activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
