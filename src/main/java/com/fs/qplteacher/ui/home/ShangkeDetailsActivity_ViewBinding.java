/*
 * Binds ShangkeDetailsActivity's course, date, time, member and description views, a RecyclerView
 * and a title view, and wires the tv_submit click to enter(). tv_submit is kept only in
 * tvSubmitView so that unbind can detach its listener. unbind nulls all eight activity fields and
 * throws if called twice.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** ButterKnife binding for ShangkeDetailsActivity. */
public class ShangkeDetailsActivity_ViewBinding implements Unbinder {
  private ShangkeDetailsActivity target;

  /**
   * This is the only reference to tv_submit, because the activity has no field for it.
   */
  private View tvSubmitView;

  @UiThread
  public ShangkeDetailsActivity_ViewBinding(ShangkeDetailsActivity target) {
    // The decor view serves as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangkeDetailsActivity_ViewBinding(final ShangkeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The member head must be a CircleImageView in the layout, or the typed lookup fails.
    target.iv_member_head = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'iv_member_head'", CircleImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // v_title is looked up without a cast, so any view type at that id is accepted.
    target.v_title = Utils.findRequiredView(source, R.id.v_title, "field 'v_title'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'enter'");
    tvSubmitView = view;
    // The debounced listener ignores a quick repeat tap, so enter() runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeDetailsActivity target = this.target;
    // After the first unbind, target is null and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_name = null;
    target.tv_date = null;
    target.tv_time = null;
    target.iv_member_head = null;
    target.tv_member_name = null;
    target.tv_desc = null;
    target.rv = null;
    target.v_title = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
