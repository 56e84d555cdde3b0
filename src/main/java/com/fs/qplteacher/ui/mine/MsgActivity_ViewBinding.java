/*
 * Connects a MsgActivity to its layout. The constructor looks up six TextView fields and three
 * clickable rows under a source view and assigns them into the activity. Each row gets a debounced
 * click listener that calls openOrderMsgList, openHdMsgList or openSysMsgList on the activity. The
 * three rows are kept in fields so unbind can detach those listeners later. unbind may run once
 * per binding; it clears the activity's view fields and the stored rows, and a second call throws.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null means the bindings were already
   * cleared.
   */
  private MsgActivity target;

  /**
   * Row found under R.id.ll_msg_order, kept only so unbind can remove its listener; the next two
   * fields do the same for ll_msg_hd and ll_msg_sys.
   */
  private View view2131755280;

  private View view2131755283;

  private View view2131755286;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tv_msgtype1_time = Utils.findRequiredViewAsType(source, R.id.tv_msgtype1_time, "field 'tv_msgtype1_time'", TextView.class);
    target.tv_msgtype1_title = Utils.findRequiredViewAsType(source, R.id.tv_msgtype1_title, "field 'tv_msgtype1_title'", TextView.class);
    target.tv_msgtype2_time = Utils.findRequiredViewAsType(source, R.id.tv_msgtype2_time, "field 'tv_msgtype2_time'", TextView.class);
    target.tv_msgtype2_title = Utils.findRequiredViewAsType(source, R.id.tv_msgtype2_title, "field 'tv_msgtype2_title'", TextView.class);
    target.tv_msgtype3_time = Utils.findRequiredViewAsType(source, R.id.tv_msgtype3_time, "field 'tv_msgtype3_time'", TextView.class);
    target.tv_msgtype3_title = Utils.findRequiredViewAsType(source, R.id.tv_msgtype3_title, "field 'tv_msgtype3_title'", TextView.class);
    // The local view is reused for each row, so each result is saved to its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_msg_order, "method 'openOrderMsgList'");
    view2131755280 = view;
    // The debouncing listener drops rapid repeat taps, so one tap leads to a single
    // openOrderMsgList call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrderMsgList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg_hd, "method 'openHdMsgList'");
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHdMsgList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg_sys, "method 'openSysMsgList'");
    view2131755286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSysMsgList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // This guard makes a second unbind fail instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.tv_msgtype1_time = null;
    target.tv_msgtype1_title = null;
    target.tv_msgtype2_time = null;
    target.tv_msgtype2_title = null;
    target.tv_msgtype3_time = null;
    target.tv_msgtype3_title = null;

    // Removing each listener drops the anonymous listener, and with it the captured reference to
    // the activity.
    view2131755280.setOnClickListener(null);
    view2131755280 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755286.setOnClickListener(null);
    view2131755286 = null;
  }
}
