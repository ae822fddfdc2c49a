/*
 * Drives a RecyclerView of picked picture paths or URLs. Positions 0 to size-1 show the pictures
 * through Glide, and position size shows the platform add icon. That last position exists only
 * while size is below max. Every cell is the same ImageView built in code, so the view type only
 * changes how onBindViewHolder fills it.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torlelor.mymanor.R;

import java.util.ArrayList;

/**
 * The pictures picked for upload, followed by an "add" cell (view type 1) while fewer than max
 * are picked. The list is the caller's; it calls notifyDataSetChanged after changing it.
 */
public class ImageRecycleViewAdapter extends RecyclerView.Adapter<ImageRecycleViewAdapter.ImageHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    private Context context;
    private ArrayList<String> images;
    private int max;

    /**
     * Public callers get a limit of 9; a subclass such as RepairAdapter passes its own limit
     * through the protected constructor.
     */
    public ImageRecycleViewAdapter(Context context, ArrayList<String> images) {
        this(context, images, 9);
    }

    protected ImageRecycleViewAdapter(Context context, ArrayList<String> images, int max) {
        this.context = context;
        // A null list is replaced by a new empty list that no caller holds, so with max above 0
        // the adapter then shows only the add cell.
        this.images = images == null ? new ArrayList<String>() : images;
        this.max = max;
    }

    @Override
    public int getItemCount() {
        // One extra position is kept for the add cell while there is room, e.g. max 9 with 3
        // pictures gives 4 items; with 9 pictures it gives 9, so position 9, the add cell, never
        // exists.
        return images.size() < max ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position size is the add cell, which matches the extra position that getItemCount
        // adds.
        return position == images.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        ImageView image = new ImageView(context);
        // Sizes are given in dp and turned into pixels, e.g. density 2 gives a cell 160 px high
        // with 8 px margins.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density));
        params.setMargins((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
        image.setLayoutParams(params);
        image.setBackgroundColor(0xFFEEEEEE);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may still have a Glide load pending for a picture; clearing it
            // stops that load from later replacing the add icon.
            Glide.clear(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(images.get(position)).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.image);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
