// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed dp.QuickViewHolder).
package dp;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class QuickViewHolder extends BaseViewHolder {
    public QuickViewHolder(View view) {
        super(view);
    }
}
