/*
 * Connects the views of a HomeFragment layout to the fragment's fields and sends one button's
 * clicks to its openAudit method. unbind undoes both. The constructor looks up each view by id
 * inside the given source view and casts it to the field's type. It must run before the fragment
 * touches those fields. unbind clears the fields and the click listener, and may be called only
 * once per binding object.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.MyScrollView;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it first, so a null here means the
   * bindings are already gone.
   */
  private HomeFragment target;

  /**
   * The audit button is kept here as well as in the fragment because unbind nulls target.btn_audit
   * before it removes the listener, and it still needs the view to do that.
   */
  private View btnAuditView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTabLayout'", XTabLayout.class);
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.rl_teacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rl_teacher'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", AutoHeightViewPager.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_course_number = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tv_course_number'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", CircleImageView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    View view;
    // The button is looked up as a plain View first, so the same instance can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_audit, "field 'btn_audit' and method 'openAudit'");
    target.btn_audit = Utils.castView(view, R.id.btn_audit, "field 'btn_audit'", Button.class);
    btnAuditView = view;
    // The debouncing listener drops clicks that come too quickly after the previous one, so a
    // double tap runs openAudit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAudit();
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call lands here because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.xTabLayout = null;
    target.ll_menu = null;
    target.ll_count = null;
    target.rl_teacher = null;
    target.pager = null;
    target.myscroll = null;
    target.tabs = null;
    target.refreshLayout = null;
    target.tv_teacher_name = null;
    target.tv_course_number = null;
    target.tv_fans = null;
    target.iv_teacher = null;
    target.rv_tags = null;
    target.btn_audit = null;
    target.ll_empty = null;

    // The anonymous listener captures the fragment, so removing it stops the button from keeping
    // the fragment reachable.
    btnAuditView.setOnClickListener(null);
    btnAuditView = null;
  }
}
