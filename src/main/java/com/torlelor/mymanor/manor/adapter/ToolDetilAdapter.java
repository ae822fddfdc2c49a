package com.torlelor.mymanor.manor.adapter;

import android.content.Context;

import java.util.List;

/**
 * The pictures of a tool, in a grid.
 */
public class ToolDetilAdapter extends ShenQingAdapter {

    public ToolDetilAdapter(Context context, List<String> images) {
        super(context, images);
    }
}
