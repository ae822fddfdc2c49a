/*
 * Caps a ListView's measured height. setListViewHeight stores a limit and asks for a new layout,
 * and onMeasure then swaps the parent's height spec for an AT_MOST spec of that limit before the
 * normal ListView measure.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView no taller than the height set with setListViewHeight; it scrolls beyond that.
 */
public class MaxListView extends ListView {

    /**
     * -1 means no cap, and onMeasure keeps the parent's spec.
     */
    private int listViewHeight = -1;

    public MaxListView(Context context) {
        super(context);
    }

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listViewHeight > -1) {
            // This replaces even an EXACTLY spec from the parent. AT_MOST lets a short list stay
            // shorter than the cap.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(listViewHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
