// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed gn.OnLoadMoreListener).
package gn;

import gj.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
