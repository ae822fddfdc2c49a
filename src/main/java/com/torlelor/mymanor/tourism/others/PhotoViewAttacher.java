/*
 * Drives an ImageView's image matrix from touch gestures, so the image can be fitted, pinch-zoomed
 * and dragged, and reports taps inside the image and long presses. The drawn matrix is the fit
 * matrix followed by the user's zoom-and-pan matrix. update rebuilds the fit and clears the zoom,
 * while each gesture changes only the zoom-and-pan part and then reapplies both. Every touch goes
 * to the scale detector and then the gesture detector, and a change in layout size triggers a
 * refit.
 */
package com.torlelor.mymanor.tourism.others;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView a photo viewer: the image is fitted to the view, pinch zooms it (1x to 3x)
 * and a drag moves it; a tap and a long press go to the listeners.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Upper bound on the scale of suppMatrix; onScale keeps that scale between 1 and this value.
     */
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        // x and y are the tap's position within the image, as fractions of its width and height
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Fits the drawable's intrinsic size into the view size inside its padding; only update sets
     * it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after baseMatrix so they act in view pixels; update resets it.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * baseMatrix followed by suppMatrix, rebuilt by apply; displayRect uses it to find where the
     * image sits.
     */
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;
    private View.OnLongClickListener longClickListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // The MATRIX scale type makes the ImageView draw with the matrix given to setImageMatrix
        // instead of scaling the image itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // onTouch returns true for every event, so the view's own click handling no longer runs;
        // long presses reach the caller only through longClickListener here.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once a double tap is ruled out. The position is a fraction of the
                // drawn image: with the image drawn from x=100 to x=500, a tap at x=300 gives 0.5.
                // Taps outside the image, or with no drawable, are dropped.
                RectF rect = displayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(PhotoViewAttacher.this.imageView);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY run from the new finger position back to the old one, so
                // they are negated to move the image with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the step so the scale stays within 1..MAX_SCALE. At scale 2.5 a requested
                // 1.5 becomes 3/2.5 = 1.2, which lands exactly on 3; the lower bound 1/2.5 = 0.4
                // stops zooming out below 1. The zoom centres on the pinch focus.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        // Before layout the view size is 0, so the fit is skipped here and done by onLayoutChange
        // once a size is known.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    // Fits the current drawable to the view again and drops any zoom; call after the image changes.
    public void update() {
        Drawable drawable = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Without a drawable, a laid-out size or a positive intrinsic size, the fit stays
        // identity. CENTER keeps the aspect ratio: a 1000x500 image in a 400x400 area is scaled by
        // 0.4 to 400x200 and moved down by 100.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees each event first. Returning true keeps the rest of the gesture
        // coming to this listener.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only size changes refit, because a refit also drops the user's zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /**
     * Reads the x scale of suppMatrix, the zoom relative to the fitted image. Every scale step is
     * uniform, so the y scale matches.
     */
    private float currentScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The drawable's bounds mapped through drawMatrix, in view coordinates; null when there is no
     * drawable.
     */
    private RectF displayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * postConcat puts suppMatrix after the fit, so pans and zooms are in view pixels rather than
     * image pixels.
     */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
