/*
 * A ListView that reports the full height of all its rows when it is measured, with constructors
 * that only pass through to ListView.
 */
package com.torlelor.mymanor.tourism.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ALLlist extends ListView {


    public ALLlist(Context context) {
        super(context);
    }

    public ALLlist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ALLlist(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measure with an unbounded height so the list shows all its items
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec, so AT_MOST with it sets no practical limit on the height.
        int topHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, topHeight);
    }

}
