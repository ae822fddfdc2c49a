// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (renamed refreshlistener.RefreshLoadMoreListener).
package refreshlistener;

import refreshapi.RefreshLayout;

public interface RefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
