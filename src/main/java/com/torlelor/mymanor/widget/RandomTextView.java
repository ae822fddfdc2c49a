/*
 * Animates the text by drawing changed digits frame by frame. start() sets a frame counter to 0
 * and posts the roll Runnable, which advances the frame every FRAME_MS milliseconds and redraws.
 * While frame is 0 or more, onDraw shows each digit shifted by the frame number until that digit's
 * own stop frame. Once frame passes lastFrame it goes back to -1, and onDraw returns to normal
 * TextView drawing.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose digits roll like a counter after start() and then stop on the text, one digit
 * after the other; setPianyilian sets how many frames longer each next digit rolls.
 */
public class RandomTextView extends TextView {

    private static final int FRAMES = 15;
    private static final int FRAME_MS = 30;

    /**
     * Extra frames added per character position. The setter keeps it at 0 or more.
     */
    private int pianyilian = 1;
    private int frame = -1;
    private int lastFrame;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            frame++;
            if (frame > lastFrame) {
                frame = -1;
            } else {
                postDelayed(this, FRAME_MS);
            }
            invalidate();
        }
    };

    public RandomTextView(Context context) {
        super(context);
    }

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPianyilian(int pianyilian) {
        this.pianyilian = Math.max(0, pianyilian);
    }

    public void start() {
        // Removing any pending roll first keeps repeated start() calls from running two callback
        // chains at once.
        removeCallbacks(roll);
        // lastFrame is one step past the last digit's stop frame. For example, 4 characters and
        // pianyilian 2 give lastFrame 23. The first digit settles at frame 15 and the last at 21.
        lastFrame = FRAMES + getText().length() * pianyilian;
        frame = 0;
        post(roll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain, so no callback stays posted after the view leaves the window.
        removeCallbacks(roll);
        frame = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Only single-line text is drawn here. Multi-line text is drawn plainly even while the
        // counter runs.
        if (frame < 0 || layout == null || layout.getLineCount() != 1) {
            super.onDraw(canvas);
            return;
        }
        CharSequence text = getText();
        StringBuilder rolled = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean rolling = Character.isDigit(c) && frame < FRAMES + i * pianyilian;
            // For example, digit 7 at frame 5 shows (7 + 5) % 10 = 2. Non-digits are kept as they
            // are.
            rolled.append(rolling ? (char) ('0' + (c - '0' + frame) % 10) : c);
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        // Always centres the line vertically between the extended paddings, whatever the gravity.
        int offset = Math.max(0, (box - layout.getHeight()) / 2);
        canvas.drawText(rolled.toString(), getCompoundPaddingLeft() + layout.getLineLeft(0),
                getExtendedPaddingTop() + offset + layout.getLineBaseline(0), paint);
    }
}
