// Stand-in for hongyangAndroid FlowLayout's TagFlowLayout: a FlowLayout filled from a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            // Only calls the listener, while the library also toggles selection and holds each tag
            // in a checkable TagView.
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }
}
