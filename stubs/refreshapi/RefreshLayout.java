// Stand-in for SmartRefreshLayout 1.x under the name refreshapi.RefreshLayout.
package refreshapi;

import android.content.Context;
import android.util.AttributeSet;

import refreshlistener.OnLoadMoreListener;
import refreshlistener.OnRefreshListener;

public class RefreshLayout extends refresh.PullRefreshLayout {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void b(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }
}
