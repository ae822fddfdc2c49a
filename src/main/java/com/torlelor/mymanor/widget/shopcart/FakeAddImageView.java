package com.torlelor.mymanor.widget.shopcart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The cart icon that flies to the cart when a product is added; an ObjectAnimator moves it through
 * its "mPointF" property.
 */
public class FakeAddImageView extends ImageView {

    public FakeAddImageView(Context context) {
        super(context);
    }

    public FakeAddImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
