/*
 * Draws a vertical strip of index labels and turns touches on it into label picks. Each label owns
 * an equal slice of the view's height. onDraw centres each label in its slice and colours the
 * chosen one, and onTouchEvent maps the touch Y to a slice index. Both share the choose field: a
 * touch updates it and redraws, and release or cancel resets it to -1 and hides the dialog
 * TextView.
 */
package com.torlelor.mymanor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the right of the city list. Touching or sliding over a letter reports it to
 * the listener and shows it big in the TextView given by setTextView.
 */
public class NewSideBar extends View {

    /**
     * The first two entries are words, not letters. Drawing and touch both use the array length,
     * giving 28 slices.
     */
    public static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted label, or -1 when nothing is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewSideBar(Context context) {
        this(context, null);
    }

    public NewSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp converted to pixels with scaledDensity, so the size follows the user's font scale.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#4CAF50") : Color.parseColor("#666666"));
            // Shifting the baseline by half of ascent plus descent puts the glyphs' vertical
            // centre on the slice centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, a height of 560 gives 20 px slices, so a touch at Y 45 maps to index 2,
        // label A. Far outside the view the index leaves 0..27 and is rejected below, but
        // truncation toward zero maps a touch just above the top to 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(INVISIBLE);
            }
            invalidate();
            return true;
        }
        // The listener fires only when the touch enters a different slice, not on every move
        // inside the same one.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(VISIBLE);
            }
            invalidate();
        }
        // Every event is consumed, so the view keeps getting the move and up events of the
        // gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
