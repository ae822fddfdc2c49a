/*
 * Renders JingQuYuDingChi.DataBean rows as bookable items in a ListView: each row gets the item's
 * name, its price prefixed with ￥, and its showimg picture loaded through Glide. The list is
 * passed in once at construction, with no setter, and a null list yields zero rows. Row child
 * views are cached in a ViewHolder stored in the row's tag.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingQuYuDingChi;

import java.util.List;

public class JingQuYuDingAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<JingQuYuDingChi.DataBean> list;



    public JingQuYuDingAdapter(Context context, List<JingQuYuDingChi.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's data bean itself, so callers can read name, price or image without
        // reaching into the adapter's list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and findViewById run only for a fresh row; a recycled convertView already
        // carries its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yudinggoods_item, null);
            holder.food_icon = (ImageView) convertView.findViewById(R.id.yudinggoods_img);
            holder.food_jiage = (TextView) convertView.findViewById(R.id.food_jiage);
            holder.food_name = (TextView) convertView.findViewById(R.id.food_name);
            holder.item_yuding = (TextView) convertView.findViewById(R.id.item_yuding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.food_name.setText(list.get(position).name);
        // The price is built by string concatenation, so a shopprice of 12.5 shows as ￥12.5.
        holder.food_jiage.setText("￥" + list.get(position).shopprice);
        // A null showimg still goes through Glide, which cancels the view's earlier load and shows
        // the placeholder.
        Glide.with(context.getApplicationContext()).load(list.get(position).showimg)
                .placeholder(R.drawable.default_image).into(holder.food_icon);

        holder.food_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.item_yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; its four fields are the views found in
     * getView.
     */
    static class ViewHolder {
        TextView food_jiage;
        TextView food_name;
        TextView item_yuding;
        ImageView food_icon;
    }
}
