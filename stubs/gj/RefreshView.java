// Stand-in for SmartRefreshLayout 1.x under the name gj.RefreshView.
package gj;

import android.content.Context;
import android.util.AttributeSet;

import gn.LoadMoreListener;
import gn.RefreshListener;

public class RefreshView extends RefreshLayout {
    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshAction = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreAction = () -> listener.onLoadMore(this);
    }
}
