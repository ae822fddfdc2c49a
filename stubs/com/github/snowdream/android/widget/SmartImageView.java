// Stand-in for snowdream SmartImageView: an ImageView that loads its picture from a URL (through Glide here).
package com.github.snowdream.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartImageView extends ImageView {
    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url, Integer fallbackResource) {
        if (fallbackResource == null) Glide.with(getContext()).load(url).into(this);
        else Glide.with(getContext()).load(url).error(fallbackResource).into(this);
    }
}
