/*
 * Connects TestTyActivity's layout to its code. The constructor fills the content container and
 * image fields and routes clicks on the undo, redo and clear controls to the matching activity
 * methods. unbind reverses all of it once and throws if called again.
 */
package com.fs.qplteacher.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class TestTyActivity_ViewBinding implements Unbinder {
  private TestTyActivity target;

  private View tvUndoView;
  private View tvRedoView;
  private View tvClearView;

  @UiThread
  public TestTyActivity_ViewBinding(TestTyActivity target) {
    // Without an explicit source, lookups start at the window's decor view, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestTyActivity_ViewBinding(final TestTyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has a different view
    // type.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // One local view variable is reused for each clickable control. The field saved just after it
    // lets unbind reach that control again.
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'undo'");
    tvUndoView = view;
    // The debouncing listeners ignore quick repeated taps, so one burst of taps runs undo, redo or
    // clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redo, "method 'redo'");
    tvRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTyActivity target = this.target;
    // Guards against a second unbind; clearing target first marks the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.iv_img = null;

    // Each listener is removed before its field is nulled, so no view still holds a click handler
    // that references the activity.
    tvUndoView.setOnClickListener(null);
    tvUndoView = null;
    tvRedoView.setOnClickListener(null);
    tvRedoView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
