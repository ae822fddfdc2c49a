// Stand-in for SmartRefreshLayout 1.x under the name gj.RefreshLayout.
package gj;

import android.content.Context;
import android.util.AttributeSet;

import gn.OnLoadMoreListener;
import gn.OnRefreshListener;

public class RefreshLayout extends l_2 {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
