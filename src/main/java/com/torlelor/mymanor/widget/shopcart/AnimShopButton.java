/*
 * Runs a quantity stepper from taps alone: the count starts at 0 and only onTouchEvent changes it.
 * Each change calls invalidate so onDraw repaints from the new value, and the listener is told
 * afterwards. onMeasure and radius set the geometry that both drawing and hit-testing use, so the
 * tap zones line up with the drawn circles.
 */
package com.torlelor.mymanor.widget.shopcart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A count with a round "-" button on its left and "+" on its right; "-" and the count show only
 * when the count is above 0. Each change is reported to the IOnAddDelListener.
 */
public class AnimShopButton extends View {

    /**
     * Never drops below 0, because the minus branch runs only while it is positive; no upper bound
     * is checked.
     */
    private int count;
    private IOnAddDelListener onAddDelListener;
    /**
     * Both buttons share this paint; drawButton changes its style and colour for each button and
     * sets the colour back to orange afterwards.
     */
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FF9800"));
        // The 3dp stroke width also sets how thick the plus and minus bars are.
        circlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnAddDelListener(IOnAddDelListener onAddDelListener) {
        this.onAddDelListener = onAddDelListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24dp tall and four times that wide (96dp), unless the parent's measure spec
        // forces another size.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 4, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * Largest radius that fits a circle within the height and within a quarter of the width; at
     * 96x24dp both limits give 12dp, and a wider view keeps the circles at half the height.
     */
    private float radius() {
        return Math.min(getHeight() / 2f, getWidth() / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float cy = getHeight() / 2f;
        float plusX = getWidth() - r;
        drawButton(canvas, plusX, cy, r, true);
        if (count > 0) {
            drawButton(canvas, r, cy, r, false);
            // Moving the baseline by half of ascent plus descent centres the digits vertically;
            // with ascent -13 and descent 3 the baseline sits 5px below the centre.
            canvas.drawText(String.valueOf(count), getWidth() / 2f, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    private void drawButton(Canvas canvas, float cx, float cy, float r, boolean plus) {
        circlePaint.setStyle(plus ? Paint.Style.FILL : Paint.Style.STROKE);
        // Shrinking the radius by the full stroke width keeps the stroked outline inside the
        // view's edge.
        canvas.drawCircle(cx, cy, r - circlePaint.getStrokeWidth(), circlePaint);
        // The circle is drawn before this colour change, so it stays orange, while the bars turn
        // white on the filled plus button and stay orange on the outlined minus button.
        circlePaint.setColor(plus ? Color.WHITE : Color.parseColor("#FF9800"));
        // Each bar spans one radius, from half a radius left of the centre to half a radius right
        // of it.
        float half = r / 2;
        canvas.drawLine(cx - half, cy, cx + half, cy, circlePaint);
        if (plus) {
            canvas.drawLine(cx, cy - half, cx, cy + half, circlePaint);
        }
        circlePaint.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on down and move keeps the gesture coming to this view, so the count
        // changes once per release rather than on press.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float r = radius();
        // The tap zones are the outer 2r at each end; a release between them, over the count, does
        // nothing.
        if (event.getX() > getWidth() - 2 * r) {
            count++;
            invalidate();
            // The listener receives the count after the change, e.g. onAddSuccess(1) on the first
            // tap.
            if (onAddDelListener != null) {
                onAddDelListener.onAddSuccess(count);
            }
        } else if (event.getX() < 2 * r && count > 0) {
            count--;
            invalidate();
            if (onAddDelListener != null) {
                onAddDelListener.onDelSuccess(count);
            }
        }
        return true;
    }
}
