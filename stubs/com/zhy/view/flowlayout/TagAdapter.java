// Stand-in for hongyangAndroid FlowLayout's TagAdapter.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * This stub lacks the library's selection hooks, such as setSelectedList and onSelected.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    void setOnDataChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void notifyDataChanged() {
        if (onChanged != null) onChanged.run();
    }
}
