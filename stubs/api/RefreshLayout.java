// Stand-in for SmartRefreshLayout 1.x under the name api.RefreshLayout.
package api;

import android.content.Context;
import android.util.AttributeSet;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

public class RefreshLayout extends gj.l_2 {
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
