package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;

import java.util.ArrayList;

/**
 * The pictures added to a review (at most five) and the "add" cell.
 */
public class PingJiaAddImageAdapter extends ImageRecycleViewAdapter {

    public PingJiaAddImageAdapter(Context context, ArrayList<String> images) {
        super(context, images, 5);
    }
}
