/*
 * Builds a popup with a horizontal row of text buttons, one per item, and shows it beside an
 * anchor view. The constructor creates the items, makes a TextView for each, and wires each click
 * to close the popup and then report the item and its index to the listener set with
 * setmItemClickListener. showPopupWindow measures the content before showing it, because the size
 * is needed to place it.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlelor.mymanor.bean.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The small bar left of a review's menu button with its two actions: like (item 0) and comment
 * (item 1).
 */
public class SnsPopupWindow extends PopupWindow {

    /**
     * The order of items fixes the positions sent to the listener: 0 for the first, 1 for the
     * second.
     */
    private List<ActionItem> items = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        items.add(new ActionItem("赞"));
        items.add(new ActionItem("评论"));
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#4A4A4A"));
        for (int i = 0; i < items.size(); i++) {
            // A final copy of the loop index, so each click lambda reports its own position.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items.get(i).mTitle);
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            // 16 by 8 dp of padding, converted to pixels by the screen density.
            item.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
            item.setOnClickListener(v -> {
                // The popup closes before the listener runs, and it closes even when no listener
                // is set.
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(items.get(position), position);
                }
            });
            bar.addView(item);
        }
        setContentView(bar);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a non-null background, lets a tap outside or
        // the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Shows the bar to the left of the anchor, vertically centred on it.
     */
    public void showPopupWindow(View anchor) {
        View content = getContentView();
        // UNSPECIFIED gives the content its natural size. The window is not shown yet, so the size
        // has to be computed here.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For example, an anchor at x 600, y 1000 that is 40 tall, with a 200 by 60 bar, puts the
        // bar at x 400, y 990, so its right edge meets the anchor's left edge.
        int x = location[0] - content.getMeasuredWidth();
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
