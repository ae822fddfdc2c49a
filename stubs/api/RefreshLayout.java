// Stand-in for SmartRefreshLayout 1.x under the name api.RefreshLayout.
package api;

import android.content.Context;
import android.util.AttributeSet;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

public class RefreshLayout extends gj.RefreshView {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The one view is both names; only the overload the caller overrode does anything.
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> {
            listener.onRefresh(this);
            listener.onRefresh((refresh.RefreshLayout) this);
        };
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> {
            listener.onLoadMore(this);
            listener.onLoadMore((refresh.RefreshLayout) this);
        };
    }
}
