// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed gn.LoadMoreListener).
package gn;

import gj.RefreshView;

public interface LoadMoreListener {
    void onLoadMore(RefreshView refreshLayout);
}
