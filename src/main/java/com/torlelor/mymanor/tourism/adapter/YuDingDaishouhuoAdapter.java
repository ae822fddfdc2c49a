/*
 * Shows a list of orders, one row per order, each with the order number, the item count, the total
 * amount and the first good's spec text, quantity, price and picture. The hosting screen gives the
 * data through the constructor, then replaces it with setListBean or extends it with addListBean;
 * both call notifyDataSetChanged so the list view asks getView again. Each row's views are looked
 * up once and kept in a ViewHolder stored as the row's tag.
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
import com.torlelor.mymanor.bean.YuDingAllResult;

import java.util.List;

public class YuDingDaishouhuoAdapter extends BaseAdapter {
    private Context context;
    private List<YuDingAllResult.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holds whichever holder the latest getView call bound. It is overwritten on every call, so it
     * must only be read inside getView.
     */
    private ViewHolder holder;
    public YuDingDaishouhuoAdapter(Context context,List<YuDingAllResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if(list!=null){
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Swaps in a new list reference and does not copy it. Later addListBean calls append to this
     * same object, so the caller's list changes too.
     */
    public void setListBean(List<YuDingAllResult.DataBean> listBean){
        this.list = listBean;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The list view passes null only when it has no spare row to recycle. Inflation and the
        // findViewById lookups happen just on that path; recycled rows get their holder back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yudingweifahuo_item, null);
            holder.dingdanhao = (TextView) convertView.findViewById(R.id.diandanhao);
            holder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            holder.miaoshu = (TextView) convertView.findViewById(R.id.miaoshu);
            holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
            holder.shuliang = (TextView)convertView.findViewById(R.id.shuliang);
            holder.hejishuliang = (TextView)convertView.findViewById(R.id.hejishuliang);
            holder.hejijiner = (TextView)convertView.findViewById(R.id.hejijiner);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        // A null element leaves the row with whatever text a recycled view last showed.
        if(list.get(position)!=null){
            holder.dingdanhao.setText("订单号："+list.get(position).order_no);
            holder.hejijiner.setText("￥"+list.get(position).order_amount);
            holder.hejishuliang.setText("共"+list.get(position).number+"件商品");
            // Only the first good of an order is shown. For an order with goods [A, B] the row
            // shows A's spec, quantity and price, and the total count comes from the order's own
            // number field.
            if(list.get(position).good!= null){
                holder.miaoshu.setText(list.get(position).good.get(0).spec_text);
                holder.shuliang.setText("X"+list.get(position).good.get(0).quantity);
                holder.jiage.setText("￥"+list.get(position).good.get(0).real_price);
                Glide.with(context.getApplicationContext()).load(list.get(position).good.get(0).img_url).into(holder.tupian);
            } else {
                // Blanking these fields matters because the row may be recycled from an order that
                // did have goods; without it the old texts would stay.
                holder.miaoshu.setText("");
                holder.shuliang.setText("");
                holder.jiage.setText("");
                // Loading null through Glide clears the image target, so a recycled row does not
                // keep the previous order's picture.
                Glide.with(context.getApplicationContext()).load((String) null).into(holder.tupian);
            }
        }
        return convertView;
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
    /**
     * Appends to the list held now, for example the next page of results. That list must not be
     * null, because addAll runs on it directly.
     */
    public void addListBean(List<YuDingAllResult.DataBean> listBeanadd) {
        list.addAll(listBeanadd);
        notifyDataSetChanged();
    }
}
