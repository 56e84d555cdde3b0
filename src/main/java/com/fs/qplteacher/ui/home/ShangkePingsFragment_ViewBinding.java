/*
 * Connects ShangkePingsFragment's annotated fields to the views of its inflated layout and sends
 * clicks on the reply button to ping(); unbind reverses this. The constructor looks up each view
 * by id and type and throws if one is missing or of another type. The button is kept in its own
 * field so unbind can detach its click listener. Unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShangkePingsFragment_ViewBinding implements Unbinder {
  private ShangkePingsFragment target;

  private View view2131755520;

  @UiThread
  public ShangkePingsFragment_ViewBinding(final ShangkePingsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_ping_content = Utils.findRequiredViewAsType(source, R.id.tv_ping_content, "field 'tv_ping_content'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.iv_member_head = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'iv_member_head'", CircleImageView.class);
    target.tv_ping_time = Utils.findRequiredViewAsType(source, R.id.tv_ping_time, "field 'tv_ping_time'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.ll_body = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'll_body'", LinearLayout.class);
    target.rv_star = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rv_star'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    // The button is looked up once as a plain View and then used both for the typed field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ping, "field 'btn_ping' and method 'ping'");
    target.btn_ping = Utils.castView(view, R.id.btn_ping, "field 'btn_ping'", Button.class);
    view2131755520 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling ping().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ping();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkePingsFragment target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ping_content = null;
    target.tv_member_name = null;
    target.iv_member_head = null;
    target.tv_ping_time = null;
    target.tv_reply = null;
    target.ll_body = null;
    target.rv_star = null;
    target.rv_tags = null;
    target.btn_ping = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131755520.setOnClickListener(null);
    view2131755520 = null;
  }
}
