/*
 * Wires the four certificate rows of a MyAuthActivity. Each row, found under the source view, gets
 * a debounced listener that passes the clicked view to openCerts. The rows are kept in fields so
 * unbind can detach those listeners. unbind may run once per binding, and a second call throws.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class MyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind fail.
   */
  private MyAuthActivity target;

  /**
   * These four fields hold the ll_idcard, ll_edu, ll_teacher and ll_instrument rows, so their
   * listeners can be removed later.
   */
  private View view2131755297;

  private View view2131755298;

  private View view2131755299;

  private View view2131755300;

  @UiThread
  public MyAuthActivity_ViewBinding(MyAuthActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthActivity_ViewBinding(final MyAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names openCerts.
    view = Utils.findRequiredView(source, R.id.ll_idcard, "method 'openCerts'");
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so openCerts can switch on its id.
        target.openCerts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edu, "method 'openCerts'");
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCerts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher, "method 'openCerts'");
    view2131755299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCerts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_instrument, "method 'openCerts'");
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCerts(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthActivity target = this.target;
    // This guard makes a second unbind fail instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous listener, and with it the captured reference to
    // the activity.
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755299.setOnClickListener(null);
    view2131755299 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
  }
}
