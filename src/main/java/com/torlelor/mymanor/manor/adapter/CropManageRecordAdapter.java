/*
 * Lists crop-hosting service records, showing for each one an image, the service title, the order
 * number, the application time, the booked time and a status label. The caller supplies the
 * records through the constructor, replaces them with setList or appends a page with addList, and
 * each of these triggers a redraw. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag and binds the record at the given position. getItem and getItemId return the position
 * rather than the record.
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
import com.torlelor.mymanor.bean.CropManageRecordResult;

import java.util.ArrayList;
import java.util.List;

public class CropManageRecordAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CropManageRecordResult.DataEntity> list;
    private Context context;

    public CropManageRecordAdapter(Context context, List<CropManageRecordResult.DataEntity> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void setList(List<CropManageRecordResult.DataEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Copies the current and the new records into a fresh list, treating null as empty, so neither
     * input list is changed. For example, 20 existing records plus 10 new ones give 30 rows, with
     * the new ones last.
     */
    public void addList(List<CropManageRecordResult.DataEntity> list) {
        List<CropManageRecordResult.DataEntity> merged = new ArrayList<>();
        if (this.list != null) {
            merged.addAll(this.list);
        }
        if (list != null) {
            merged.addAll(list);
        }
        this.list = merged;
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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.activity_cropmanagerecorditem, null);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.image);
            holder.tv_crops_name = (TextView) convertView.findViewById(R.id.tv_crops_name);
            holder.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
            holder.tv_collocation_time = (TextView) convertView.findViewById(R.id.tv_collocation_time);
            holder.tv_order_collocation = (TextView) convertView.findViewById(R.id.tv_order_collocation);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CropManageRecordResult.DataEntity dataEntity = list.get(position);

        // Glide.with(context) ties the request to the lifecycle of the given context when that
        // context is an Activity. The load_ing placeholder shows until the image arrives.
        Glide.with(context).load(dataEntity.image).placeholder(R.drawable.load_ing).into(holder.mImageView);

        // Null fields print as "null" because the values are joined to the label text by
        // concatenation.
        holder.tv_crops_name.setText("托管服务名称：" + dataEntity.biaoti);
        holder.tv_order_number.setText("托管订单号：" + dataEntity.bianhao);
        holder.tv_collocation_time.setText("托管申请时间: " + dataEntity.shenqingsj);
        holder.tv_order_collocation.setText("预约托管时间：" + dataEntity.book_time);

        // Only codes 0 to 4 set text. Any other value leaves the label as the reused row last
        // showed it, or as the layout's default on a new row.
        switch (dataEntity.zhuangtai) {
            case 0:
                holder.tv_status.setText("待付款");
                break;
            case 1:
                holder.tv_status.setText("待接受");
                break;
            case 2:
                holder.tv_status.setText("待分配");
                break;
            case 3:
                holder.tv_status.setText("执行中");
                break;
            case 4:
                holder.tv_status.setText("待确认");
                break;
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tv_crops_name, tv_order_number, tv_collocation_time, tv_order_collocation, tv_status;
        ImageView mImageView;
    }
}
