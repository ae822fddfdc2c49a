package com.torlelor.mymanor.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout and shown at once over the activity, at the given gravity. The
 * subclass wires up the inflated view in initView; popupDismiss is told when it closes. While it
 * shows, the screen behind is dimmed.
 */
public abstract class CommonPopupWindow {

    private Activity activity;
    private PopupWindow popupWindow;

    /**
     * @param outsideTouchable whether a tap outside closes the popup
     */
    public CommonPopupWindow(Activity activity, int layoutRes, int gravity, boolean outsideTouchable) {
        this(activity, layoutRes, gravity, outsideTouchable, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CommonPopupWindow(Activity activity, int layoutRes, int gravity, boolean outsideTouchable, int height) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
            popupDismiss();
        });
        initView(contentView);
        View anchor = activity.getWindow().getDecorView();
        if (anchor.getWindowToken() != null) {
            show(anchor, gravity);
        } else {
            // Opened while the screen is being created: show once its window is there.
            anchor.post(() -> show(anchor, gravity));
        }
    }

    private void show(View anchor, int gravity) {
        if (activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, gravity, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    protected abstract void initView(View view);

    protected void popupDismiss() {
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
