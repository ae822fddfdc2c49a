/*
 * Moves a PointF along a quadratic Bézier curve from the animator's start value to its end value,
 * bending toward the control point given at construction.
 */
package com.torlelor.mymanor.widget.shopcart;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

	PointF control;
	/**
	 * Reused on every frame, so each returned point is overwritten by the next evaluate call; copy
	 * it to keep it.
	 */
	PointF mPointF = new PointF();

	public PointFTypeEvaluator(PointF control) {
		this.control = control;
	}

	@Override
	public PointF evaluate(float time, PointF startValue, PointF endValue) {

		return getBezierPoint(startValue, endValue, control, time);
	}

	/**
	 * 获取贝塞尔曲线上某点的坐标
	 * 
	 * @param start
	 * @param end
	 * @param control
	 * @param t
	 * @return
	 */
	private PointF getBezierPoint(PointF start, PointF end, PointF control,
			float t) {
		// Quadratic Bézier weights (1-t)², 2t(1-t) and t² always sum to 1; at t=0.5 they are 0.25
		// start, 0.5 control and 0.25 end.
		mPointF.x = (1 - t) * (1 - t) * start.x + 2 * t * (1 - t) * control.x
				+ t * t * end.x;
		mPointF.y = (1 - t) * (1 - t) * start.y + 2 * t * (1 - t) * control.y
				+ t * t * end.y;
		return mPointF;
	}

}
