// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed listadapter.ItemHolder).
package listadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ItemHolder extends BaseViewHolder {
    public ItemHolder(View view) {
        super(view);
    }
}
