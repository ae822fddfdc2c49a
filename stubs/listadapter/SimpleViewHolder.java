// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed listadapter.SimpleViewHolder).
package listadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
