// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (renamed dp.e_2).
package dp;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class e_2 extends BaseViewHolder {
    public e_2(View view) {
        super(view);
    }

    public <T extends View> T e(int viewId) {
        return getView(viewId);
    }

    public e_2 a(int viewId, CharSequence value) {
        setText(viewId, value);
        return this;
    }

    public e_2 b(int viewId) {
        addOnClickListener(viewId);
        return this;
    }

    public e_2 b(int viewId, boolean visible) {
        setVisible(viewId, visible);
        return this;
    }
}
