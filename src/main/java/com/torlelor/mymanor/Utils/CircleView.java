package com.torlelor.mymanor.Utils;

/**
 * Marker for the friend-circle view callbacks (CircleCallback).
 */
public interface CircleView {
}
