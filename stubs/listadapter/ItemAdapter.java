// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed listadapter.ItemAdapter).
package listadapter;


import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class ItemAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public ItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public ItemAdapter(int layoutResId) {
        super(layoutResId);
    }
}
