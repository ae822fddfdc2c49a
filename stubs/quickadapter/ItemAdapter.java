// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed quickadapter.ItemAdapter).
package quickadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// In the library all adapter names are one class; here a listener of this name set on an adapter of another
// name gets null as the adapter (no caller reads it then).
public abstract class ItemAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public interface OnItemClickListener extends com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
        void onItemClick(ItemAdapter adapter, View view, int position);

        @Override
        default void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            onItemClick(adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null, view, position);
        }
    }

    public ItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public ItemAdapter(int layoutResId) {
        super(layoutResId);
    }
}
