// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed dp.BaseViewHolder).
package dp;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
