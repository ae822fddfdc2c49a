/*
 * Feeds an AdapterView with image cells built in code, one per URL string. Each cell is loaded
 * through Glide with a default image while loading and on failure. A null list becomes an empty
 * one and gives zero cells; any other list is kept as given.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torlelor.mymanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures, one cell per image URL (here the pictures of a repair request).
 */
public class ShenQingAdapter extends BaseAdapter {

    private Context context;
    private List<String> images;

    public ShenQingAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images == null ? new ArrayList<String>() : images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter makes is an ImageView. A recycled cell
        // keeps its scale type and 80 dp height, so only a new cell gets them, e.g. 160 px high at
        // density 2. Glide replaces any earlier load into a reused view.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * context.getResources().getDisplayMetrics().density)));
        }
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(image);
        return image;
    }
}
