// Stand-in for SmartRefreshLayout 1.x under the name refresh.RefreshLayout.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshLayout extends gj.l_2 {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(listener.OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(listener.OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }

    public void setOnRefreshListener(refreshlistener.OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(refreshlistener.OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
