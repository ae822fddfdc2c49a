/*
 * Lists activity entries (HuoDongBean.houDongBean) in a ListView with title, date range, venue,
 * cost with the 元 suffix and the first picture. setListBean replaces the list and addListBean
 * appends a page to it, each followed by a redraw; a null list shows no rows. Row views are
 * inflated once and reused through a holder kept in the tag.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongBean;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    private ViewHolder holder;
    private List<HuoDongBean.houDongBean> listBean;
    private LayoutInflater inflater;
    private Context context;

    public ListViewAdapter(Context context, List<HuoDongBean.houDongBean> listBean) {
        this.listBean = listBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        if (listBean != null) {
            return listBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    public void setListBean(List<HuoDongBean.houDongBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookup happen only when no recycled row is passed in; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_item, null);
            holder.huodong_listitem_img = (AppCompatImageView) convertView.findViewById(R.id.huodou_listitem_img);
            holder.huodong_listitem_title = (TextView) convertView.findViewById(R.id.huodou_listitem_title);
            holder.huodong_listitem_time = (TextView) convertView.findViewById(R.id.huodong_listitem_time);
            holder.huodong_listitem_address = (TextView) convertView.findViewById(R.id.huodong_listitem_address);
            holder.huodong_listitem_cost = (TextView) convertView.findViewById(R.id.huodong_liseitem_cost);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Keeps the text before the first space of each time string, so "A B" becomes "A", and a
        // value with no space is kept whole; gather_time and end_time must be non-null.
        String[] things1 = listBean.get(position).gather_time.split(" ");
        String z = things1[0];
        String[] things2 = listBean.get(position).end_time.split(" ");
        String y = things2[0];

        holder.huodong_listitem_title.setText(listBean.get(position).title);
        // Start and end are joined by two dashes, so start X and end Y show as X——Y.
        holder.huodong_listitem_time.setText(z + "—" + "—" + y);
        holder.huodong_listitem_address.setText(listBean.get(position).venue);
        // The cost is always drawn in theme_orange with 元 appended, so a cost of 50 shows as 50元.
        holder.huodong_listitem_cost.setTextColor(context.getResources().getColor(R.color.theme_orange));
        holder.huodong_listitem_cost.setText(listBean.get(position).cost + "元");
        // Reads img.get(0); a null or empty img list leaves the placeholder.
        Glide.with(context.getApplicationContext()).load(listBean.get(position).img == null || listBean.get(position).img.isEmpty()
                ? null : listBean.get(position).img.get(0)).placeholder(R.drawable.default_image).into(holder.huodong_listitem_img);
        return convertView;
    }

    public void addListBean(List<HuoDongBean.houDongBean> listBean) {
        // Appends into the current list object itself, so that list must be non-null and support
        // addAll; a list passed to the constructor or setListBean is changed in place.
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        AppCompatImageView huodong_listitem_img;
        TextView huodong_listitem_title;
        TextView huodong_listitem_time;
        TextView huodong_listitem_address;
        TextView huodong_listitem_cost;
    }
}
