/*
 * Connects ShangkeInfoActivity's fields to its views. The two-argument constructor looks up each
 * view by id under the given root, stores it in the matching activity field, and attaches a click
 * listener to tv_btn that calls open(). The one-argument form uses the window's decor view as that
 * root. Every lookup is required, so a layout missing any of these ids fails when binding happens.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding: assigns the annotated view fields and wires tv_btn to open(). unbind()
 * clears them again.
 */
public class ShangkeInfoActivity_ViewBinding implements Unbinder {
  private ShangkeInfoActivity target;

  private View tvBtnView;

  @UiThread
  public ShangkeInfoActivity_ViewBinding(ShangkeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangkeInfoActivity_ViewBinding(final ShangkeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", AutoHeightViewPager.class);
    target.iv_member_head = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'iv_member_head'", CircleImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // tvBtnView is kept only so unbind can later detach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'open'");
    tvBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach open().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.pager = null;
    target.iv_member_head = null;
    target.tv_member_name = null;
    target.tv_course_name = null;
    target.tv_time = null;
    target.tv_date = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
