/*
 * Fills a list of activity entries from ActivityResult.DataBean items. Each row shows a cover
 * image loaded by Glide with a placeholder, a count prefixed with a label, a location, a start
 * time and a name. The data list can be replaced with setActivityBean or extended with
 * addActivityBean, and either call refreshes the list.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ActivityResult;

import java.util.List;

public class AppHuoDongFragmentAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount treats a null list as empty, so the adapter can be built before any data arrives.
     */
    List<ActivityResult.DataBean> activityBean;
    private LayoutInflater inflater;

    public AppHuoDongFragmentAdapter(Context context,
                                     List<ActivityResult.DataBean> activityBean) {
        this.context = context;
        this.activityBean = activityBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityBean != null ? activityBean.size() : 0;
    }

    /**
     * Stores the caller's list reference, not a copy, so later additions go into that list.
     */
    public void setActivityBean(List<ActivityResult.DataBean> activityBean) {
        this.activityBean = activityBean;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, so this needs a non-null list set by the constructor or by
     * setActivityBean.
     */
    public void addActivityBean(List<ActivityResult.DataBean> activityBean) {
        this.activityBean.addAll(activityBean);
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is recycled. The five child views are found once and
        // cached in the view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.activity_item, null);
            viewHolder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            viewHolder.baoming_number = (TextView) convertView.findViewById(R.id.baoming_number);
            viewHolder.biaoti = (TextView) convertView.findViewById(R.id.biaoti);
            viewHolder.didian = (TextView) convertView.findViewById(R.id.didian);
            viewHolder.shijia = (TextView) convertView.findViewById(R.id.shijian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Using the application context ties the load to the app's lifetime, not the screen's. The
        // placeholder covers a recycled row's image until the new one arrives.
        Glide.with(context.getApplicationContext()).load(activityBean.get(position).fengmiantp).placeholder(R.drawable.default_image).into(viewHolder.tupian);
        // The count is concatenated as text, so a null count shows as "null".
        viewHolder.baoming_number.setText("已报名:" + activityBean.get(position).baomingrs);
        viewHolder.didian.setText(activityBean.get(position).huodongdd);
        viewHolder.shijia.setText(activityBean.get(position).kaishisj);
        viewHolder.biaoti.setText(activityBean.get(position).mingcheng);

        return convertView;
    }

    private class ViewHolder {
        ImageView tupian;
        TextView baoming_number;
        TextView biaoti, shijia, didian;
    }
}
