// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter (renamed dp.b_2).
package dp;


import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class b_2<T extends MultiItemEntity, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, K> {
    public b_2(List<T> data) {
        super(data);
    }
}
