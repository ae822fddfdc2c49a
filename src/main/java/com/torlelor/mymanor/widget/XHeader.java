/*
 * Builds all of its content in code: a RelativeLayout at least 48 dp tall, holding a left image
 * button, a centred single-line title, and two alternative right-hand buttons, one text and one
 * image. Each button starts GONE. The setters show one button and attach its click action. The two
 * setRight overloads each hide the other right button, so only one right button is visible at a
 * time. Sizes are converted from dp by a rounding helper.
 */
package com.torlelor.mymanor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of a screen: a back button on the left, the title in the middle and an optional
 * text or image button on the right.
 */
public class XHeader extends RelativeLayout {

    private ImageView leftView;
    private TextView titleView;
    private TextView rightText;
    private ImageView rightImage;

    public XHeader(Context context) {
        this(context, null);
    }

    public XHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);
        // A background set in the layout XML is kept; the green is only a default.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#4CAF50"));
        }

        // The icon buttons are square, as wide as the bar is tall.
        leftView = addIconButton(height, ALIGN_PARENT_LEFT);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // The title is centred in the whole bar, not between the side buttons, and its rules do
        // not keep it clear of them.
        addView(titleView, titleParams);

        rightText = new TextView(context);
        rightText.setTextColor(Color.WHITE);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        rightText.setVisibility(GONE);
        // The text button is as tall as the bar and centred vertically, so its tap area covers the
        // full bar height.
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightTextParams);

        // Added last, in the same right-hand spot as rightText.
        rightImage = addIconButton(height, ALIGN_PARENT_RIGHT);
    }

    // a hidden square image button at one end of the bar
    private ImageView addIconButton(int height, int alignRule) {
        ImageView button = new ImageView(getContext());
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setVisibility(GONE);
        LayoutParams params = new LayoutParams(height, height);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Shows the image on the left; a tap on it closes the screen.
     */
    public void setLeftAsBack(int resId) {
        leftView.setImageResource(resId);
        leftView.setVisibility(VISIBLE);
        leftView.setOnClickListener(v -> {
            // finish runs only when the view's context is itself an Activity; otherwise the tap
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setRight(String text, View.OnClickListener listener) {
        rightImage.setVisibility(GONE);
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public void setRight(int resId, View.OnClickListener listener) {
        rightText.setVisibility(GONE);
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
        rightImage.setOnClickListener(listener);
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 48 dp at
        // density 1.5 is 72 px, and 12 dp at 1.33 gives 16.46, which becomes 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
