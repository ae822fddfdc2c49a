// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed quickadapter.ItemHolder).
package quickadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemHolder extends BaseViewHolder {
    public ItemHolder(View view) {
        super(view);
    }

    public ItemHolder addClickListener(int viewId) {
        addOnClickListener(viewId);
        return this;
    }
}
