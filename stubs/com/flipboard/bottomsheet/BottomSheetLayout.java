// Stand-in for Flipboard bottomsheet's BottomSheetLayout: shows a sheet view over its content, dismissed by a tap outside.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim, sheet;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        dismissSheet();
        dim = new View(getContext());
        dim.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        dim.setOnClickListener(v -> dismissSheet());
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (sheetView.getParent() instanceof ViewGroup) ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        sheet = sheetView;
        // The sheet appears at once, with no slide-in animation or dragging, both of which the
        // library has.
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheet != null;
    }

    public void dismissSheet() {
        if (sheet == null) return;
        removeView(dim);
        removeView(sheet);
        dim = null;
        sheet = null;
    }
}
