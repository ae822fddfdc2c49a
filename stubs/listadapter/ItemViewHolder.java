// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed listadapter.ItemViewHolder).
package listadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }

    public ItemViewHolder addClickListener(int viewId) {
        addOnClickListener(viewId);
        return this;
    }
}
