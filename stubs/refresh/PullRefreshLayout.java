// Stand-in for SmartRefreshLayout 1.x under the name refresh.PullRefreshLayout.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

import refreshlistener.OnLoadMoreListener;
import refreshlistener.OnRefreshListener;

public class PullRefreshLayout extends gj.l_2 {
    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
