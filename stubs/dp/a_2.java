// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed dp.a_2).
package dp;


import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class a_2<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public a_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public a_2(int layoutResId) {
        super(layoutResId);
    }
}
