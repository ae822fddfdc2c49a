// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed gn.RefreshListener).
package gn;

import gj.RefreshView;

public interface RefreshListener {
    void onRefresh(RefreshView refreshLayout);
}
