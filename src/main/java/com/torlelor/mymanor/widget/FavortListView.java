/*
 * A TextView that shows a review's likes and lets the adapter fill it: setAdapter only passes this
 * view to the adapter's bindListView, so the adapter decides what text appears.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torlelor.mymanor.tourism.adapter.FavortListAdapter;

/**
 * One line naming everyone who liked a review; FavortListAdapter writes the names.
 */
public class FavortListView extends TextView {

    public FavortListView(Context context) {
        this(context, null);
    }

    public FavortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod makes clickable spans in the text react to taps. Without it they are
        // drawn but do nothing.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setAdapter(FavortListAdapter adapter) {
        adapter.bindListView(this);
    }
}
