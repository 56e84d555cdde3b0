/*
 * Binds ScheduleFragment's views by ID from the root view it is given and routes taps on the add
 * row to openAdd through a debouncing listener. unbind clears those fields and the listener and
 * throws if it is called a second time. Unlike the activity binding, the only constructor needs
 * the caller to pass the fragment's inflated view.
 */
package com.fs.qplteacher.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.necer.calendar.EmuiCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * ll_add has no field in the fragment, so the view is kept here only so unbind can remove its
   * listener.
   */
  private View llAddView;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emuiCalendar = Utils.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendar.class);
    target.tv_morth = Utils.findRequiredViewAsType(source, R.id.tv_morth, "field 'tv_morth'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Throws if the layout has no ll_add, with a message naming openAdd.
    View view = Utils.findRequiredView(source, R.id.ll_add, "method 'openAdd'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // A cleared target makes a repeated unbind fail here rather than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.emuiCalendar = null;
    target.tv_morth = null;
    target.tv_date = null;

    // Removing the listener drops its reference to the fragment.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
