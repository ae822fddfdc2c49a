// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed quickadapter.QuickViewHolder).
package quickadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class QuickViewHolder extends BaseViewHolder {
    public QuickViewHolder(View view) {
        super(view);
    }
}
