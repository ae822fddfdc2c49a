// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed listadapter.BaseListAdapter).
package listadapter;


import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseListAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public BaseListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
