/*
 * Binds YuDingAllResult.DataBean records to yudingweifahuo_item rows that have no buttons and no
 * callbacks. getView caches each row's views in a ViewHolder tag. It then fills order_no and
 * order_amount for any non-null record, and fills the good-based fields only when good is
 * non-null. setListBean replaces the backing list and addListBean appends to it, and each calls
 * notifyDataSetChanged.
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

public class YuDingWeifahuoAdapter extends BaseAdapter {
        private Context context;
        private List<YuDingAllResult.DataBean> list;
        private LayoutInflater inflater;
        /**
         * Reassigned on every getView call, so it holds only the row being bound.
         */
        private ViewHolder holder;

        public YuDingWeifahuoAdapter(Context context, List<YuDingAllResult.DataBean> list) {
                this.context = context;
                this.list = list;
                inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
                // A null list yields zero rows.
                return list !=null ? list.size():0;
        }

        @Override
        public Object getItem(int i) {
                return list.get(i);
        }

        @Override
        public long getItemId(int i) {
                // Ids are simply positions and change when the list changes.
                return i;
        }

        /**
         * Stores the caller's list as is and redraws.
         */
        public void setListBean(List<YuDingAllResult.DataBean> list) {
                this.list = list;
                notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
                // Inflates and looks up the views only for a new row; a recycled row gets its
                // holder back from the tag.
                if (view == null) {
                        holder = new ViewHolder();
                        view = inflater.inflate(R.layout.yudingweifahuo_item,null);
                        holder.dingdanhao = view.findViewById(R.id.diandanhao);
                        holder.tupian = view.findViewById(R.id.tupian);
                        holder.miaoshu = view.findViewById(R.id.miaoshu);
                        holder.jiage = view.findViewById(R.id.jiage);
                        holder.shuliang = view.findViewById(R.id.shuliang);
                        holder.hejishuliang = view.findViewById(R.id.hejishuliang);
                        holder.hejijiner = view.findViewById(R.id.hejijiner);
                        view.setTag(holder);

                } else {
                        holder = (ViewHolder) view.getTag();
                }
                // When the record is null nothing is set, so a recycled row keeps the text and
                // image of the item it last showed.
                if (list.get(position) != null){

                holder.dingdanhao.setText("订单号："+list.get(position).order_no+"");
                holder.hejijiner.setText("￥"+list.get(position).order_amount);
                // With good null, only the order number and amount are refreshed. The description,
                // quantity, price, item count and picture keep their previous values.
                if (list.get(position).good != null){
                holder.miaoshu.setText(list.get(position).good.get(0).spec_text);
                holder.shuliang.setText("X"+list.get(position).good.get(0).quantity);
                holder.jiage.setText("￥"+list.get(position).good.get(0).real_price);
                holder.hejishuliang.setText("共"+list.get(position).number+"件商品");
                Glide.with(context.getApplicationContext()).load(list.get(position).good.get(0).img_url).into(holder.tupian);
                }}
                return view;
        }

        /**
         * Appends in place, so the current list must be non-null and mutable before the first
         * call.
         */
        public void addListBean(List<YuDingAllResult.DataBean> list) {
                this.list.addAll(list);
                notifyDataSetChanged();
        }

        /**
         * Caches the seven row views found on inflation; this layout has no buttons to hold.
         */
        private class ViewHolder {
                TextView dingdanhao,miaoshu,jiage,shuliang,hejishuliang,hejijiner;
                ImageView tupian;

        }
}
