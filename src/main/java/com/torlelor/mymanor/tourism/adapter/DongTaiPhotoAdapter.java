package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.manor.adapter.ShenQingAdapter;

import java.util.List;

/**
 * The pictures of a friend's post, in a grid.
 */
public class DongTaiPhotoAdapter extends ShenQingAdapter {

    public DongTaiPhotoAdapter(Context context, List<String> images) {
        super(context, images);
    }
}
