/*
 * Connects the add-schedule activity to its layout and click handlers. The constructor finds each
 * required view in the source tree by ID, stores it in the activity's fields, and attaches
 * debouncing click listeners that call checkAll and submit. unbind undoes this by nulling those
 * fields and removing both listeners, and it may succeed only once per binding.
 */
package com.fs.qplteacher.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.necer.calendar.EmuiCalendar;

public class AddScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private AddScheduleActivity target;

    private View ckb_allView;
    /**
     * The submit view has no field in the activity, so it is kept here only so unbind can remove
     * its listener.
     */
    private View submitView;

    @UiThread
    public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
        this.target = target;

        target.rv_cate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rv_cate'", RecyclerView.class);
        target.rv_times = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'rv_times'", RecyclerView.class);
        target.emuiCalendar = Utils.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendar.class);
        target.tv_morth = Utils.findRequiredViewAsType(source, R.id.tv_morth, "field 'tv_morth'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // Throws if the layout lacks this ID; the description string names the field and method
        // for that error message.
        View view = Utils.findRequiredView(source, R.id.ckb_all, "field 'ckb_all' and method 'checkAll'");
        target.ckb_all = Utils.castView(view, R.id.ckb_all, "field 'ckb_all'", CheckBox.class);
        ckb_allView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // re-enabled, so a quick double tap runs checkAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkAll();

            }
        });

        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddScheduleActivity target = this.target;
        // Because the first call clears target, a second call throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_cate = null;
        target.rv_times = null;
        target.emuiCalendar = null;
        target.tv_morth = null;
        target.tv_date = null;
        target.ckb_all = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        ckb_allView.setOnClickListener(null);
        ckb_allView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
