/*
 * Binds MsgDetailsActivity's time label, message-title label and WebView, and nulls all three in
 * unbind. The activity constructor searches under the window's decor view, and the two-argument
 * form takes any root. No click handlers are bound, so unbind only clears fields, and it throws if
 * called twice.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

/** ButterKnife binding for MsgDetailsActivity. */
public class MsgDetailsActivity_ViewBinding implements Unbinder {
  private MsgDetailsActivity target;

  @UiThread
  public MsgDetailsActivity_ViewBinding(MsgDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailsActivity_ViewBinding(MsgDetailsActivity target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    // The view at web_view must be a WebView, or the typed lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the binding no longer refers to the activity.
    this.target = null;

    target.tv_time = null;
    target.tv_msg_title = null;
    target.webView = null;
  }
}
