// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed gn.OnRefreshListener).
package gn;

import gj.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
