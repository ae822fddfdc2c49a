// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter (renamed dp.MultiTypeQuickAdapter).
package dp;


import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, K> {
    public MultiTypeQuickAdapter(List<T> data) {
        super(data);
    }
}
