// Stand-in for bigkoo AlertView: a dialog with a title, a message and buttons; a pick calls back with its position.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title, message, cancel;
        private String[] destructive, others;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructiveItems(String... items) {
            destructive = items;
            return this;
        }

        public Builder setOtherItems(String... items) {
            others = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(title, message, cancel, destructive, others, context, style, listener);
        }
    }

    /**
     * The alert is a plain Dialog here, unlike the library's AlertView, which adds its own view
     * over the activity's content.
     */
    private final Dialog dialog;

    // Positions: destructive items first, then the others; cancel is -1.
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (title != null) root.addView(text(context, title, 18));
        if (msg != null) root.addView(text(context, msg, 15));
        LinearLayout buttons = new LinearLayout(context);
        int count = (destructive == null ? 0 : destructive.length) + (others == null ? 0 : others.length) + (cancel == null ? 0 : 1);
        boolean row = style == Style.Alert && count <= 2;
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int position = 0;
        if (destructive != null) for (String item : destructive) addButton(buttons, item, position++, Color.RED, row, onItemClickListener);
        if (others != null) for (String item : others) addButton(buttons, item, position++, Color.rgb(0x00, 0x7a, 0xff), row, onItemClickListener);
        if (cancel != null) addButton(buttons, cancel, -1, Color.DKGRAY, row, onItemClickListener);
        root.addView(buttons);
        dialog.setContentView(root);
        if (style == Style.ActionSheet && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView text(Context context, String value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void addButton(LinearLayout parent, String item, int position, int color, boolean row, OnItemClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(item);
        button.setTextColor(color);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onItemClick(this, position);
        });
        parent.addView(button, row ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
