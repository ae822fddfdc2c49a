/*
 * Lists goods from a booking result as rows of name, unit price and quantity, and reuses row views
 * through a ViewHolder in the view tag. The list is fixed at construction because the class has no
 * setter, and getView reads each field straight from the item at the given position.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingAllResult;

import java.util.List;

public class GoodAdapter extends BaseAdapter {
    private List<YuDingAllResult.DataBean.GoodBean> list;
    private Context context;
    private ViewHolder holder;
    private LayoutInflater inflater;

    public GoodAdapter(Context context, List<YuDingAllResult.DataBean.GoodBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the view stays empty.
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // New rows inflate goods_item and cache their three text views; recycled rows reuse the
        // cached ones.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.goods_item, null);
            holder.name = (TextView) view.findViewById(R.id.goods_name);
            holder.danjia = (TextView) view.findViewById(R.id.goods_jiage);
            holder.number = (TextView) view.findViewById(R.id.goods_number);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(list.get(position).goods_title);
        // The price gets a currency sign and the quantity an "X" prefix, e.g. real_price 12.5 and
        // quantity 2 show as "￥12.5" and "X2".
        holder.danjia.setText("￥"+list.get(position).real_price);
        holder.number.setText("X"+list.get(position).quantity);
        return view;
    }

    class ViewHolder {
        TextView name;
        TextView danjia;
        TextView number;
    }

}
