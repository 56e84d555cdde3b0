/*
 * Binds InstrumentSelectActivity's RecyclerView and submit button and wires the button's click to
 * submit(). The button view is stored both in the activity's btn_submit field and in
 * btnSubmitView, so unbind can detach its listener. unbind nulls both fields and throws if it is
 * called twice.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

/** ButterKnife binding for InstrumentSelectActivity. */
public class InstrumentSelectActivity_ViewBinding implements Unbinder {
  private InstrumentSelectActivity target;

  private View btnSubmitView;

  @UiThread
  public InstrumentSelectActivity_ViewBinding(InstrumentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstrumentSelectActivity_ViewBinding(final InstrumentSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the btn_submit field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debounced listener ignores a fast second tap, so submit() runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstrumentSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.rv = null;
    target.btn_submit = null;

    // Detaching the listener drops its reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
