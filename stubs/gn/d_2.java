// Stand-in for SmartRefreshLayout's OnRefreshListener (renamed gn.d_2).
package gn;

import gj.l_2;

public interface d_2 {
    void onRefresh(l_2 refreshLayout);
}
