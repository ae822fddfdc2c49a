// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
