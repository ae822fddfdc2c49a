// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (renamed dp.c_2).
package dp;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// In the library all adapter names are one class; here a listener of this name set on an adapter of another
// name gets null as the adapter (no caller reads it then).
public abstract class c_2<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {
    public interface d_2 extends com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
        void onItemClick(c_2 adapter, View view, int position);

        @Override
        default void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            onItemClick(adapter instanceof c_2 ? (c_2) adapter : null, view, position);
        }
    }

    public interface b_2 extends com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
        void onItemChildClick(c_2 adapter, View view, int position);

        @Override
        default void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            onItemChildClick(adapter instanceof c_2 ? (c_2) adapter : null, view, position);
        }
    }

    public c_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public c_2(int layoutResId) {
        super(layoutResId);
    }
}
