/*
 * Shows grid items of booking choices. Each cell is inflated from a layout with an image, price,
 * name, quantity controls and a booking label, and getView writes only the name field of the bean
 * at that position. The list is given once through the constructor, and getCount reports 0 while
 * it is null.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingQuYuDingChi;

import java.util.List;

public class YuDingGridViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<JingQuYuDingChi.DataBean> list;
    private int index = 0;

    public YuDingGridViewAdapter(Context context, List<JingQuYuDingChi.DataBean> list) {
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

    /**
     * Returns the position as a boxed Integer, not the bean.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        YuDingGridViewAdapter.ViewHolder holder;
        // Every view in the layout is looked up and kept in the holder once per inflated cell.
        // Recycled cells only have their text rebound.
        if (null == convertView) {
            holder = new YuDingGridViewAdapter.ViewHolder();
            convertView = inflater.inflate(
                    R.layout.yudinggoods_item, null);
            holder.food_icon = (ImageView) convertView.findViewById(R.id.yudinggoods_img);
            holder.food_jiage = (TextView) convertView.findViewById(R.id.food_jiage);
            holder.food_name = (TextView) convertView.findViewById(R.id.food_name);
            holder.item_minus= (ImageButton) convertView.findViewById(R.id.item_minus2);
            holder.item_buysnumber = (TextView)convertView.findViewById(R.id.item_buysnumber);
            holder.item_add = (ImageButton)convertView.findViewById(R.id.item_add);
            holder.item_yuding = (TextView) convertView.findViewById(R.id.item_yuding);

            convertView.setTag(holder);
        } else {
            holder = (YuDingGridViewAdapter.ViewHolder) convertView.getTag();
        }
        // The name is the only field bound on each call. Whatever else a recycled cell shows keeps
        // the values it was inflated with.
        holder.food_name.setText(list.get(position).name);

        return convertView;
    }

    private class ViewHolder {
        ImageView food_icon;
        TextView food_jiage;
        TextView food_name;
        ImageButton item_minus;
        ImageButton item_add;
        TextView item_buysnumber;
        TextView item_yuding;
    }
}
