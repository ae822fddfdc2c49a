// Stand-in for SmartRefreshLayout's OnLoadMoreListener (renamed gn.b_2).
package gn;

import gj.l_2;

public interface b_2 {
    void onLoadMore(l_2 refreshLayout);
}
