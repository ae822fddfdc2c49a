/*
 * Measures and places a RadioGroup's buttons as a grid when singleColumn is false. When it is
 * true, both passes fall through to the stock RadioGroup. The three setters store a value and
 * request a layout, so a change shows on the next pass. onMeasure gives each visible child an
 * exact cell width and adds up row heights. onLayout then walks the children in the same order
 * with the same column counting, reusing their measured sizes. Both passes skip GONE children the
 * same way, so they agree on which child starts each row.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup that lays its buttons out in rows of columnNumber cells, each columnHeight tall
 * (unless setSingleColumn(true), when it behaves as a plain vertical group).
 */
public class MyRadioGroup extends RadioGroup {

    /**
     * Starts true, so the grid stays off until setSingleColumn(false) is called.
     */
    private boolean singleColumn = true;
    private int columnNumber = 1;
    private int columnHeight = -1;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleColumn(boolean singleColumn) {
        this.singleColumn = singleColumn;
        requestLayout();
    }

    public void setColumnNumber(int columnNumber) {
        // Clamped to at least 1, so the cell width division in onMeasure never divides by zero.
        this.columnNumber = Math.max(1, columnNumber);
        requestLayout();
    }

    /**
     * A value of 0 or less lets each child take its own unspecified height.
     */
    public void setColumnHeight(int columnHeight) {
        this.columnHeight = columnHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (singleColumn) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 300, padding 10 on each side and 3 columns give cells 93 wide. Pixels
        // lost to integer division stay empty at the right.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columnNumber;
        int rowHeight = 0;
        int height = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeightSpec = columnHeight > 0
                    ? MeasureSpec.makeMeasureSpec(columnHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), childHeightSpec);
            // A row is as tall as its tallest child.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // When a row fills, its height is added to the total and counting restarts at column
            // 0.
            if (++column == columnNumber) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // Adds the last, partly filled row plus the vertical padding. rowHeight is 0 here when the
        // last row was full. resolveSize then fits the total to the parent's spec.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (singleColumn) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is placed at its measured size, left to right from the padding, and the
            // row wraps after columnNumber visible children.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            if (++column == columnNumber) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
