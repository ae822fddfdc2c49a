/*
 * Fills a grid of monitor tiles, each showing a reading's name, its value and an icon loaded from
 * a URL. The adapter starts empty and shows zero cells until setData provides a list. addData
 * appends in place to that same list object. getView inflates each cell once, keeps its views in a
 * ViewHolder in the tag and rebinds name, value and icon from the entry at the position.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.github.snowdream.android.widget.SmartImageView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.AllDeviceDataResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CurrentMonitorGridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setData is called, and getCount treats null as zero cells.
     */
    private List<AllDeviceDataResult.DataBean.YingjianBean> dataBean;

    public CurrentMonitorGridViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (dataBean != null) {
            return dataBean.size();
        }

        return 0;
    }

    /**
     * Keeps a reference to the caller's list, so later changes made through addData land in that
     * same list object.
     */
    public void setData(List<AllDeviceDataResult.DataBean.YingjianBean> dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setData with a non-null list, since the new entries are added directly
     * to the stored list rather than to a copy.
     */
    public void addData(List<AllDeviceDataResult.DataBean.YingjianBean> dataBean) {
        this.dataBean.addAll(dataBean);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.currentmonitor_gridview, null);
            holder = new ViewHolder();
            holder.type = (TextView) convertView.findViewById(R.id.monitor_type);
            holder.number = (TextView) convertView.findViewById(R.id.monitor_number);
            holder.monitor_gvicon = (SmartImageView) convertView.findViewById(R.id.monitor_gvicon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.number.setText(dataBean.get(position).shuzhi);
        holder.type.setText(dataBean.get(position).name);

        // Logs each icon URL at info level every time a cell is bound.
        Log.i("图标", dataBean.get(position).tubiao);
        // Caching is off in both memory and disk, so every bind downloads the icon again. Loading
        // through the application context keeps the request independent of any Activity's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(dataBean.get(position).tubiao).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.monitor_gvicon);
        return convertView;
    }

    public final class ViewHolder {
        public TextView type;
        public TextView number;
        public SmartImageView monitor_gvicon;
    }
}
