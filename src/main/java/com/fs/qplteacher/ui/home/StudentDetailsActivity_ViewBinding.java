/*
 * Binds the two views StudentDetailsActivity needs into its fields, and clears them again on
 * unbind. The one-argument constructor searches the whole window, and unbind may run only once per
 * binding.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;

public class StudentDetailsActivity_ViewBinding implements Unbinder {
    private StudentDetailsActivity target;

    @UiThread
    public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is absent or the view has the wrong class, naming the field
        // in the message.
        target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTabLayout'", XTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.page, "field 'pager'", AutoHeightViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentDetailsActivity target = this.target;
        // The first unbind nulls target, so any later call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xTabLayout = null;
        target.pager = null;
    }
}
