package com.torlelor.mymanor.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span drawn as blue text without underline; subclasses say what a click does.
 */
public abstract class SpannableClickable extends ClickableSpan {

    private static final int TEXT_COLOR = Color.parseColor("#5B6A92");

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(TEXT_COLOR);
        ds.setUnderlineText(false);
    }
}
