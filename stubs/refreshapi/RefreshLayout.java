// Stand-in for SmartRefreshLayout 1.x under the name refreshapi.RefreshLayout.
package refreshapi;

import android.content.Context;
import android.util.AttributeSet;

import refreshlistener.OnLoadMoreListener;
import refreshlistener.OnRefreshListener;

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

    public void b(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void b(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }
}
