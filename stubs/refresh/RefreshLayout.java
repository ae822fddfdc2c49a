// Stand-in for SmartRefreshLayout 1.x under the name refresh.RefreshLayout.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

import refreshlistener.OnLoadMoreListener;
import refreshlistener.OnRefreshListener;

public class RefreshLayout extends api.RefreshLayout {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The one view is all three names; only the overload the caller overrode does anything.
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> {
            listener.onRefresh(this);
            listener.onRefresh((PullRefreshLayout) this);
            listener.onRefresh((refreshapi.RefreshLayout) this);
        };
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> {
            listener.onLoadMore(this);
            listener.onLoadMore((PullRefreshLayout) this);
            listener.onLoadMore((refreshapi.RefreshLayout) this);
        };
    }
}
