/*
 * Connects RTCActivity's layout to its code. The constructor looks up the title container and the
 * back control in the given view tree and routes back clicks to goback. unbind later clears both,
 * and the instance can be unbound only once.
 */
package com.fs.qplteacher.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class RTCActivity_ViewBinding implements Unbinder {
  private RTCActivity target;

  private View trtcIcBackView;

  @UiThread
  public RTCActivity_ViewBinding(RTCActivity target) {
    // With no source given, the lookup starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RTCActivity_ViewBinding(final RTCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout without
    // ll_title fails here.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.trtc_ic_back, "method 'goback'");
    trtcIcBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so goback runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RTCActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;

    // Removing the listener drops the click handler's hold on the activity.
    trtcIcBackView.setOnClickListener(null);
    trtcIcBackView = null;
  }
}
