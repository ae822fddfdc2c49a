/*
 * Base for the list adapters that build their rows in code instead of inflating a layout. getView
 * creates a Row when no recycled view is offered, stores it as the view's tag, and reuses it
 * afterwards, so a subclass only fills texts and pictures in bind. The withImage flag given to the
 * constructor decides whether rows have an ImageView at all. list is protected, and some
 * subclasses replace it and then call notifyDataSetChanged.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torlelor.mymanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the plain list adapters: one row per item with a title, a second line and, when
 * withImage, a picture on the left. Subclasses fill the row in bind.
 */
public abstract class ItemRowAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    /**
     * When false, Row.image stays null.
     */
    private boolean withImage;

    protected ItemRowAdapter(Context context, List<T> list, boolean withImage) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        this.list = list == null ? new ArrayList<T>() : list;
        this.withImage = withImage;
    }

    protected abstract void bind(Row row, T item, int position);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and not items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row;
        if (convertView == null) {
            row = new Row();
            convertView = row.view;
            convertView.setTag(row);
        } else {
            // Every view this adapter returns was made by Row and tagged with it, so the cast
            // holds for recycled views.
            row = (Row) convertView.getTag();
        }
        // A reused row still shows the previous item, so bind must set every view it uses on each
        // call.
        bind(row, list.get(position), position);
        return convertView;
    }

    /**
     * The row's views: [image] title over subtitle [check box, hidden unless a subclass shows it].
     */
    public class Row {
        public TextView title;
        public TextView subtitle;
        public ImageView image;
        public CheckBox checkBox;
        LinearLayout view;

        Row() {
            // Sizes are in dp: 10 dp padding at density 2 is 20 px, and the picture is 72 dp
            // square.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (10 * density);
            view = new LinearLayout(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(padding, padding, padding, padding);
            if (withImage) {
                image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) (72 * density), (int) (72 * density));
                imageParams.rightMargin = padding;
                view.addView(image, imageParams);
            }
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(15);
            title.setMaxLines(2);
            subtitle = new TextView(context);
            subtitle.setTextColor(Color.parseColor("#888888"));
            subtitle.setTextSize(13);
            subtitle.setMaxLines(2);
            texts.addView(title);
            texts.addView(subtitle);
            // Zero width with weight 1 lets the texts take all the space the picture and check box
            // leave.
            view.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBox = new CheckBox(context);
            checkBox.setId(R.id.checkbox);
            // Keeping the check box unfocusable lets a row that shows it still receive the list's
            // item clicks.
            checkBox.setFocusable(false);
            checkBox.setVisibility(View.GONE);
            view.addView(checkBox);
        }

        /** Loads the picture at url (placeholder while loading or when missing). */
        public void loadImage(String url) {
            // Only valid when withImage was true, since image is null otherwise.
            Glide.with(context).load(url).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(image);
        }
    }
}
