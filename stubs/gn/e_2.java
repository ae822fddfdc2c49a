// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (renamed gn.e_2).
package gn;

import gj.l_2;

public interface e_2 {
    void onRefresh(l_2 refreshLayout);

    void onLoadMore(l_2 refreshLayout);
}
