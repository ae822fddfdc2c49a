/*
 * Lists orders, one row each. A row shows the order number, the first goods entry's title, price,
 * quantity and picture, and the order's item count and total amount. setListBean replaces the list
 * for a fresh load, addListBean appends a later page, and both redraw.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingAllResult;

import java.util.List;

public class YuDingAllAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<YuDingAllResult.DataBean> list;
    private ViewHolder holder;

    public YuDingAllAdapter(Context context, List<YuDingAllResult.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (this.list != null) {
            return this.list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the caller's list object rather than a copy.
     */
    public void setListBean(List<YuDingAllResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.yudingall_item, null);
            holder.dingdanhao = (TextView) view.findViewById(R.id.diandanhao);
            holder.tupian = (ImageView) view.findViewById(R.id.tupian);
            holder.miaoshu = (TextView) view.findViewById(R.id.miaoshu);
            holder.jiage = (TextView) view.findViewById(R.id.jiage);
            holder.shuliang = (TextView) view.findViewById(R.id.shuliang);
            holder.hejishuliang = (TextView) view.findViewById(R.id.hejishuliang);
            holder.hejijiner = (TextView) view.findViewById(R.id.hejijiner);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.dingdanhao.setText("订单号：" + list.get(i).order_no);
        // Each order needs at least one entry in good, since index 0 is read for the row.
        Log.i("订单号+描述",list.get(i).order_no+","+list.get(i).good.get(0).spec_text);
        holder.miaoshu.setText(list.get(i).good.get(0).goods_title);
        holder.shuliang.setText("X"+list.get(i).good.get(0).quantity);
        holder.jiage.setText("￥"+list.get(i).good.get(0).real_price);
        // Item count and total come from the order's own fields, not from summing its goods
        // entries.
        holder.hejishuliang.setText("共" + list.get(i).number + "件商品");

        holder.hejijiner.setText("￥" + list.get(i).order_amount);
        // The picture is the first goods entry's img_url, loaded against the application context.
        Glide.with(context.getApplicationContext()).load(list.get(i).good.get(0).img_url).into(holder.tupian);
        return view;
    }
    /**
     * Calls addAll on the list object already held, so the list passed to the constructor or to
     * setListBean grows as well; this requires a non-null list.
     */
    public void addListBean(List<YuDingAllResult.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView dingdanhao;
        ImageView tupian;
        TextView miaoshu;
        TextView jiage;
        TextView shuliang;
        TextView hejishuliang;
        TextView hejijiner;
    }
}
