// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed listadapter.SimpleListAdapter).
package listadapter;


import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class SimpleListAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public SimpleListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public SimpleListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
