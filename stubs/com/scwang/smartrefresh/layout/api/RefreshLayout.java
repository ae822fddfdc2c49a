// Stand-in for SmartRefreshLayout 1.x RefreshLayout: the members callers use, implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Every method here returns void; in the library most return the RefreshLayout for chaining.
 */
public interface RefreshLayout {
    void setRefreshHeader(RefreshHeader header);

    void setRefreshFooter(RefreshFooter footer);

    void setPrimaryColorsId(int... primaryColorId);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);

    void resetNoMoreData();

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);

    void setEnableAutoLoadMore(boolean enable);
}
