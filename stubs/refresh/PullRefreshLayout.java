// Stand-in for SmartRefreshLayout 1.x under the name refresh.PullRefreshLayout.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

public class PullRefreshLayout extends RefreshLayout {
    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
