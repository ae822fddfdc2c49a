package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelor.mymanor.tourism.view.ALLlist;

/**
 * A ListView that shows all its rows instead of scrolling them (as ALLlist).
 */
public class MyListView extends ALLlist {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
