package com.fs.qplteacher.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose scrolling can be switched off (the grid then grows inside its parent).
 */
public class MyRecycleviewGridLayout extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public MyRecycleviewGridLayout(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
