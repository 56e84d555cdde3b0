// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout: what refresh/load-more callbacks may call.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
