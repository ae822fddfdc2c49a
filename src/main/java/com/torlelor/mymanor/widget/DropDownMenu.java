/*
 * Stacks a tab row, a one-pixel divider and a frame. setDropDownMenu fills the tab row and layers
 * the content, a mask and the menu holder in that frame, in that order. currentTab holds the open
 * tab's index, or -1 when none is open. switchMenu opens a tab by showing only its menu view plus
 * the mask; closeMenu hides both and resets the tab colour. Tabs exist only after setDropDownMenu
 * runs, and tab i shows the i-th menu view.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs over a content view. Tapping a tab opens its menu view over the content
 * (with a dim mask) and tells the listener set by setOnClickListener; tapping it again, or the
 * mask, closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#4CAF50");
    private static final int UNSELECTED = Color.parseColor("#333333");

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * -1 means no menu is open; closeMenu and setTabText both test for it.
     */
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#E0E0E0"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, LinearLayout contentView) {
        // The counts must match because switchMenu uses one index for both the tab and its menu
        // view.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // The content goes at index 0, so the mask and the menu holder, added later, draw above it
        // in the frame.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // The holder is only as tall as the open menu, so the mask stays visible and tappable
        // below it.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView);
        }
    }

    private void addTab(String text, int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextColor(UNSELECTED);
        tab.setTextSize(15);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> switchMenu(index));
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void switchMenu(int index) {
        // Tapping the open tab closes it. Otherwise the loop recolours every tab and shows only
        // the chosen menu view, so one open tab can switch to another without closing first.
        // performClick then calls the OnClickListener set on this DropDownMenu.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(i == index ? SELECTED : UNSELECTED);
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
        performClick();
    }

    /**
     * Sets the text of the open tab, or of the first tab when none is open.
     */
    public void setTabText(String text) {
        int index = currentTab == -1 ? 0 : currentTab;
        // Before any tab is added the child count is 0, so this does nothing.
        if (index < tabMenuView.getChildCount()) {
            ((TextView) tabMenuView.getChildAt(index)).setText(text);
        }
    }

    public void closeMenu() {
        // The early return when nothing is open also covers calls made before setDropDownMenu has
        // created the mask.
        if (currentTab == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTab)).setTextColor(UNSELECTED);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
