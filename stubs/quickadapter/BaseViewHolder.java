// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed quickadapter.BaseViewHolder).
package quickadapter;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
