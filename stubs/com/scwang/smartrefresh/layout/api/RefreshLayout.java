// Stand-in for SmartRefreshLayout 1.x RefreshLayout (a class here, so layouts can name it).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshLayout extends refreshapi.RefreshLayout {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
