package com.fs.qplteacher.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose scrolling can be switched off (the list then grows inside its parent).
 */
public class MyRecycleviewLinearLayout extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyRecycleviewLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
