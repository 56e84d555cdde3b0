// Stand-in for SmartRefreshLayout 1.x: pull-down refresh with the support SwipeRefreshLayout's spinner, load-more when the content reaches its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private View content;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading, noMoreData, atEnd;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML child comes after SwipeRefreshLayout's own spinner view.
        content = getChildAt(getChildCount() - 1);
        content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                checkEnd();
            }
        });
    }

    /** Loads more once each time the content, taller than the view, is scrolled to its end. */
    private void checkEnd() {
        boolean end = !content.canScrollVertically(1) && content.canScrollVertically(-1);
        if (end && !atEnd) {
            loadMore();
        }
        atEnd = end;
    }

    private void loadMore() {
        if (loadMoreListener != null && !loading && !noMoreData && !isRefreshing()) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * A pull-up on content that is already at its end also loads more; a pull-down released past
     * the spinner's trigger turns refreshing on, and the listener hears of it then.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && content != null
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(1)) {
            loadMore();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing() && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return handled;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
