/*
 * Adapts order rows for a BaseAdapter list. Each mydingdan_item shows the order number, the first
 * product's name and thumbnail, and the final amount. getView reuses convertView and keeps its
 * looked-up views in a ViewHolde stored as the view's tag. setListBean swaps the list and notifies
 * observers so the list redraws.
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
import com.torlelor.mymanor.bean.MyDingDanResult;

import java.util.List;

public class MyDingDanAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MyDingDanResult.RowsBean> list;

    public MyDingDanAdapter(Context context, List<MyDingDanResult.RowsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<MyDingDanResult.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an order when the list changes.
        return position;
    }

    /**
     * Reassigned at the start of every getView call, so it only holds the holder of the row
     * currently being built.
     */
    private ViewHolde holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolde();
            convertView = inflater.inflate(R.layout.mydingdan_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.dingdan_id);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.jiage = (TextView) convertView.findViewById(R.id.jiege);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolde) convertView.getTag();
        }
        holder.text.setText("订单号" + list.get(position).ordersNo);
        // Only the first mapImg entry is shown, so each row's mapImg must hold at least one
        // element or get(0) throws.
        holder.name.setText(list.get(position).mapImg.get(0).productName);
        holder.jiage.setText("￥" + list.get(position).finalAmount);

        Glide.with(context.getApplicationContext()).load(list.get(position).mapImg.get(0).thumbnail).placeholder(R.drawable.default_image).into(holder.img);

        return convertView;
    }

    class ViewHolde {
        TextView text, name, jiage;
        ImageView img;
    }

}
