/*
 * Draws the text twice. The first pass uses the view's own Layout in stroke style to draw the
 * outline. Then the normal TextView draw fills the letters on top. The outline pass repeats the
 * translation to the text's position, so the two passes line up.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView whose letters get a dark outline, so they stay readable over pictures.
 */
public class StrokeTextView extends TextView {

    private static final int STROKE_COLOR = Color.parseColor("#99000000");

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // The outline first; super.onDraw then fills the letters in the text colour on top.
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            // The stroke width is an eighth of the text size, for example 4 px on 32 px text.
            paint.setStrokeWidth(getTextSize() / 8);
            paint.setColor(STROKE_COLOR);
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int offset = 0;
            // Only centre and bottom vertical gravity add an offset. Any other value leaves it at
            // 0, the same as top.
            int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (layout.getHeight() < box && vertical == Gravity.CENTER_VERTICAL) {
                offset = (box - layout.getHeight()) / 2;
            } else if (layout.getHeight() < box && vertical == Gravity.BOTTOM) {
                offset = box - layout.getHeight();
            }
            // Save and restore limit the translation to the outline pass.
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            // Style and width go back to fill and zero, because the same paint draws the letters
            // in super.onDraw.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
