// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (renamed ds.MultiTypeItem).
package ds;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface MultiTypeItem extends MultiItemEntity {
}
