package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.manor.adapter.ShenQingAdapter;

import java.util.List;

/**
 * The pictures of an activity, in a grid.
 */
public class HuoDongImageAdapter extends ShenQingAdapter {

    public HuoDongImageAdapter(Context context, List<String> images) {
        super(context, images);
    }
}
