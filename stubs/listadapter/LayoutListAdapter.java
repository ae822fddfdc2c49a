// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed listadapter.LayoutListAdapter).
package listadapter;


import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class LayoutListAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public LayoutListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public LayoutListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
