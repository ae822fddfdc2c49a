package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's name for the served de.hdodenhof CircleImageView, which does all the work.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
