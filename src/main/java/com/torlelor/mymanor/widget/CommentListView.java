/*
 * A vertical LinearLayout that hands itself to a CommentAdapter and stores a long-click listener,
 * exposed through a getter.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlelor.mymanor.tourism.adapter.CommentAdapter;

/**
 * A vertical list of the replies under a review; CommentAdapter adds one row per reply.
 */
public class CommentListView extends LinearLayout {

    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(CommentAdapter adapter) {
        // Binds this view to the adapter first, then asks the adapter to refresh, so the refresh
        // runs against this view.
        adapter.bindListView(this);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemLongClick(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
