/*
 * Sizes the pager to the measured height of the view registered for the page chosen by
 * resetHeight; callers register views with setViewForPosition and call resetHeight when the page
 * changes.
 */
package com.fs.qplteacher.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager as tall as the view registered for the current page (full height when none is).
 */
public class AutoHeightViewPager extends ViewPager {
    /**
     * Maps page index to view; entries are never removed.
     */
    private Map<Integer, View> views = new HashMap<>();
    private int current;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            // Measures the page view with unlimited height to learn its natural height, then
            // forces the pager to exactly that.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }
}
