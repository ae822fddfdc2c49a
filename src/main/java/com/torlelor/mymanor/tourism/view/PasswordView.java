/*
 * Builds a payment-password pad entirely in code, stacked vertically: a title bar row, a row of
 * six bordered boxes and a four-row keypad. Every key click goes through onKey, which edits the
 * digits held in a StringBuilder, redraws the six boxes from its length and calls the finish
 * listener when a key adds the sixth digit. Callers read the digits with getStrPassword, reset
 * them with Clean, and reach the title-bar views through the getters to attach their own handlers.
 */
package com.torlelor.mymanor.tourism.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The 6-digit payment password pad: a title bar (close, title, forgot password), six boxes that
 * show a dot per typed digit, and a number keypad. When the sixth digit is typed the
 * OnPasswordInputFinish is told; getStrPassword then gives the digits.
 */
public class PasswordView extends LinearLayout {

    /**
     * Number of digits; it sizes the box array and caps the typed password.
     */
    private static final int LENGTH = 6;

    private LinearLayout titleBar;
    private ImageView cancelImageView;
    private TextView toolName;
    private TextView forgetTextView;
    private TextView[] boxes = new TextView[LENGTH];
    /**
     * Typed digits. onKey checks the length before appending, so it never exceeds LENGTH.
     */
    private StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelImageView = new ImageView(context);
        cancelImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        titleBar.addView(cancelImageView, new LayoutParams(dp(48), dp(48)));
        toolName = text(context, "请输入支付密码", 17, "#333333");
        titleBar.addView(toolName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        forgetTextView = text(context, "忘记密码?", 14, "#4A90E2");
        forgetTextView.setPadding(dp(12), 0, dp(12), 0);
        titleBar.addView(forgetTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text(context, "", 20, "#333333");
            // Each box gets its own copy from the constant state, so no two views share one
            // drawable instance.
            boxes[i].setBackground(border.getConstantState().newDrawable());
            boxRow.addView(boxes[i], new LayoutParams(0, dp(44), 1));
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Keypad labels in row order, three per row: 1 to 9, then an empty slot, 0, and the key
        // that removes the last digit.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9, giving four rows of three. row is set on
            // the first pass, before any key is added to it.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
            }
            final String key = keys[i];
            TextView keyView = text(context, key, 20, "#333333");
            keyView.setBackground(border.getConstantState().newDrawable());
            keyView.setOnClickListener(v -> onKey(key));
            row.addView(keyView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * The last label removes the last digit, if there is one. The empty key does nothing. Any
     * other key appends only while fewer than six digits are typed. The listener fires only when
     * this key added the sixth digit, so deletes and extra taps at six digits don't fire it again.
     */
    private void onKey(String key) {
        boolean typed = false;
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
            typed = true;
        }
        for (int i = 0; i < LENGTH; i++) {
            // Boxes are redrawn from the length alone: with three digits typed, boxes 0 to 2 show
            // a dot and boxes 3 to 5 are cleared.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (typed && password.length() == LENGTH && onFinishInput != null) {
            onFinishInput.inputFinish();
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public String getStrPassword() {
        return password.toString();
    }

    /** Empties the typed digits. */
    public void Clean() {
        // Clears the digits and the boxes without calling the finish listener.
        password.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    public ImageView getCancelImageView() {
        return cancelImageView;
    }

    public TextView getForgetTextView() {
        return forgetTextView;
    }

    public TextView getTool_name() {
        return toolName;
    }

    /** The title bar with the close button, title and forgot-password link. */
    public LinearLayout getLinearLayout() {
        return titleBar;
    }

    private TextView text(Context context, String text, int sp, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to nearest: at density 1.5, 17 dp gives 25.5 + 0.5 = 26
        // px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
