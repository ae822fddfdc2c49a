/*
 * Fills grid cells for activity beans with a cover image, a title, a date range, a venue and a
 * cost in yuan. The data arrives through the constructor. setListBean replaces it and addListBean
 * appends another batch to the same list, for example a further page, and each of these calls
 * notifyDataSetChanged so the grid rebinds. getView reuses cells through the ViewHolder in the tag
 * and rewrites every field from the bean on each bind.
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
import com.torlelor.mymanor.bean.HuoDongTuiJianResult;

import java.util.List;

public class HuoDongTuiJianAdapter extends BaseAdapter {

    private List<HuoDongTuiJianResult.DataBean> listBean;

    private Context context;
    private ViewHolder holder;
    private LayoutInflater inflater;

    public HuoDongTuiJianAdapter(Context context, List<HuoDongTuiJianResult.DataBean> listBean) {
        this.listBean = listBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid stays blank until data is set.
        if (listBean != null) {
            return listBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListBean(List<HuoDongTuiJianResult.DataBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View rootView;

        // A cell is inflated only when no recycled view is offered; its five view references are
        // then cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.huodong_gridview_item, null);
            holder.huodong_listitem_img = (AppCompatImageView) convertView.findViewById(R.id.huodou_listitem_img);
            holder.huodong_listitem_title = (TextView) convertView.findViewById(R.id.huodou_listitem_title);
            holder.huodong_listitem_time = (TextView) convertView.findViewById(R.id.huodong_listitem_time);
            holder.huodong_listitem_address = (TextView) convertView.findViewById(R.id.huodong_listitem_address);
            holder.huodong_listitem_cost = (TextView) convertView.findViewById(R.id.huodong_liseitem_cost);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        rootView = convertView;
        String startTime = listBean.get(position).gather_time;
        // Both times are cut at their first space. A gather_time of "X Y" with an end_time of "Z
        // W" is shown as "X-Z"; a null time throws.
        startTime = startTime.split(" ")[0];
        String endTime = listBean.get(position).end_time;
        endTime = endTime.split(" ")[0];
        // The colour is set on every bind, so a reused cell always shows the cost in the theme
        // colour.
        holder.huodong_listitem_cost.setTextColor(context.getResources().getColor(R.color.theme_orange));
        holder.huodong_listitem_title.setText(listBean.get(position).title);
        holder.huodong_listitem_time.setText(startTime + "-" + endTime);
        holder.huodong_listitem_address.setText(listBean.get(position).venue);
        // The cost is followed by the yuan character, so a cost of 50 reads "50元".
        holder.huodong_listitem_cost.setText(listBean.get(position).cost + "元");
        // Only the first image is shown; a null or empty img list leaves the placeholder.
        Glide.with(context.getApplicationContext())
                .load(listBean.get(position).img == null || listBean.get(position).img.isEmpty() ? null : listBean.get(position).img.get(0))
                .placeholder(R.drawable.default_image)
                .into(holder.huodong_listitem_img);
        return rootView;
    }

    /**
     * Appends to the list object the adapter already holds, so that list must be non-null and
     * modifiable. The list first passed in by the caller grows as well.
     */
    public void addListBean(List<HuoDongTuiJianResult.DataBean> listBean) {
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
