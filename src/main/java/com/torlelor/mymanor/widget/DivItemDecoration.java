/*
 * Reserves divHeight pixels under each item in getItemOffsets and paints a grey rectangle into
 * that gap in onDraw, across the list's width inside its padding. Both skip adapter position 0
 * when hasHead is set, so the header gets neither the space nor the line.
 */
package com.torlelor.mymanor.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A grey line of divHeight pixels under each item; with hasHead the first item (a header) gets none.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private int divHeight;
    private boolean hasHead;
    private Paint paint = new Paint();

    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        paint.setColor(Color.parseColor("#E0E0E0"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isHead(parent, view)) {
            outRect.bottom = divHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHead(parent, child)) {
                continue;
            }
            // The line starts at the child's bottom edge and fills the space reserved below it.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divHeight, paint);
        }
    }

    private boolean isHead(RecyclerView parent, View view) {
        // getChildAdapterPosition gives NO_POSITION (-1) for a view that is being removed, so such
        // a view counts as an ordinary item.
        return hasHead && parent.getChildAdapterPosition(view) == 0;
    }
}
