// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (renamed refresh.HeaderCreator).
package refresh;

import android.content.Context;

public interface HeaderCreator {
    HeaderView createHeader(Context context, RefreshContainer layout);
}
