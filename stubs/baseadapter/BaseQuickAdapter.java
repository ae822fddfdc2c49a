// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed baseadapter.BaseQuickAdapter).
package baseadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// In the library all adapter names are one class; here a listener of this name set on an adapter of another
// name gets null as the adapter (no caller reads it then).
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public interface OnItemChildClickListener extends com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            onItemChildClick(adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null, view, position);
        }
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
