/*
 * Contract that consumes MotionEvents, reports whether scaling is under way, and accepts an
 * OnGestureListener.
 */
package com.torlelor.mymanor.tourism.others.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    public boolean onTouchEvent(MotionEvent ev);

    public boolean isScaling();

    public void setOnGestureListener(OnGestureListener listener);
}
