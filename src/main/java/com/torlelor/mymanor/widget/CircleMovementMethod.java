package com.torlelor.mymanor.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling for a comment line: a pressed link gets a coloured background, and isPassToTv
 * tells whether the last touch missed every link, so the line itself may handle it.
 */
public class CircleMovementMethod extends LinkMovementMethod {

    private int clickableSpanBgClrRes;
    private BackgroundColorSpan pressedBg;
    private ClickableSpan pressedSpan;
    private boolean passToTv = true;

    /**
     * @param textColorRes not used: the spans draw their own text colour
     */
    public CircleMovementMethod(int textColorRes, int clickableSpanBgClrRes) {
        this.clickableSpanBgClrRes = clickableSpanBgClrRes;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            passToTv = pressedSpan == null;
            if (pressedSpan != null) {
                pressedBg = new BackgroundColorSpan(widget.getResources().getColor(clickableSpanBgClrRes));
                buffer.setSpan(pressedBg, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (pressedSpan != null && pressedSpan == findSpan(widget, buffer, event)) {
                pressedSpan.onClick(widget);
            }
            clearPressed(buffer);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressed(buffer);
        }
        // The TextView has already handled the touch as a click or long click; a link touch is ours.
        return !passToTv;
    }

    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        if (widget.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    private void clearPressed(Spannable buffer) {
        if (pressedBg != null) {
            buffer.removeSpan(pressedBg);
            pressedBg = null;
        }
        pressedSpan = null;
        Selection.removeSelection(buffer);
    }

    public boolean isPassToTv() {
        return passToTv;
    }
}
