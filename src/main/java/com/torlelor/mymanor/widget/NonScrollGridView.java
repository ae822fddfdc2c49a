package com.torlelor.mymanor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A GridView that shows all its rows instead of scrolling them (as MyGridView).
 */
public class NonScrollGridView extends MyGridView {

    public NonScrollGridView(Context context) {
        super(context);
    }

    public NonScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
