/*
 * Shows a small dialog of two centred text rows. One copies the reply's content to the clipboard
 * as plain text and shows a toast; the other cancels. Both close the dialog.
 */
package com.torlelor.mymanor.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.bean.PingJiaList;

import app.presenter.CirclePresenter;

/**
 * Opened by a long press on a reply: copy its text, or close.
 */
public class CommentDialog extends Dialog {

    public CommentDialog(Context context, CirclePresenter presenter, PingJiaList.DataBean.ReplylistBean replylistBean, String commentId) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView copy = item(context, "复制");
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "comment" is only the clip's label; the copied text is the reply's content.
            clipboard.setPrimaryClip(ClipData.newPlainText("comment", replylistBean.content));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        TextView cancel = item(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(copy);
        layout.addView(cancel);
        setContentView(layout);
    }

    private TextView item(Context context, String text) {
        // 14 dp in pixels, truncated, with three times that horizontally: at density 3 this gives
        // 42 px vertically and 126 px horizontally.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding * 3, padding, padding * 3, padding);
        return view;
    }
}
