// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import refresh.HeaderCreator;
import refreshlistener.RefreshLoadMoreListener;

public class SmartRefreshLayout extends RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(HeaderCreator creator) {
        headerCreator = creator;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshAction = () -> listener.onRefresh(this);
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void setOnRefreshLoadMoreListener(refreshlistener.OnRefreshLoadMoreListener listener) {
        refreshAction = () -> listener.onRefresh(this);
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        refreshAction = () -> listener.onRefresh(this);
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void a(refreshlistener.OnRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }

    public void a(gn.e_2 listener) {
        refreshAction = () -> listener.onRefresh(this);
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void g() {
        finishRefresh();
    }

    public void h() {
        finishLoadMore();
    }

    public void i() {
        finishLoadMoreWithNoMoreData();
    }

    public void r(boolean noMoreData) {
        setNoMoreData(noMoreData);
    }
}
