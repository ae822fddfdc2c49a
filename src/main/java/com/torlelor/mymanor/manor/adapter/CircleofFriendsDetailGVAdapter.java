/*
 * Shows a grid of image addresses, each loaded into a cell by Glide, with an error drawable when a
 * load fails. The adapter keeps the caller's list reference. setImageList replaces that list and
 * addImaList appends to it, and both calls refresh the grid. getCount returns 0 while the list is
 * null.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;

import java.util.List;

public class CircleofFriendsDetailGVAdapter extends BaseAdapter {

    /**
     * Holds the caller's list, not a copy, so edits to that list appear in the grid at the next
     * refresh.
     */
    private List<String> imageList;
    private Context context;
    private LayoutInflater inflater;

    public CircleofFriendsDetailGVAdapter(Context context, List<String> imageList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageList = imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    /**
     * Adds into the list currently held, which may belong to the caller, so this needs a non-null
     * list.
     */
    public void addImaList(List<String> imageList) {
        this.imageList.addAll(imageList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageList != null ? imageList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Each cell's ImageView is found once and kept in a holder in the view's tag, so recycled
        // cells skip the lookup.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.circlefriend_gridview, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.circlefriend_itemiv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only an error drawable is set, with no placeholder, so a cell can stay empty while its
        // image loads.
        Glide.with(context).load(imageList.get(postion)).error(R.drawable.default_image).into(viewHolder.imageView);
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
    }
}
