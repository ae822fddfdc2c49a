// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (renamed ds.Base64Util).
package ds;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface Base64Util extends MultiItemEntity {
}
