// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (renamed refreshlistener.OnRefreshLoadMoreListener).
package refreshlistener;

import refreshapi.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
