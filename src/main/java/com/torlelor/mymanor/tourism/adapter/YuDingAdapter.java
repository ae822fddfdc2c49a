/*
 * Shows the goods lines of a booking, one row per goods entry. Each row has a picture, title,
 * supply time, paid price, quantity, spec and a struck-through original price. Rows reuse views
 * through a holder kept in each view's tag, and the divider is hidden under the last row.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class YuDingAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<YuDingAllResult.DataBean.GoodBean> list;
    /**
     * Overwritten on each getView call with the holder of the row being bound.
     */
    private ViewHolder holder;

    public YuDingAdapter(Context context, List<YuDingAllResult.DataBean.GoodBean> list) {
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.queren_item, null);
            holder.jieshao_item = (ImageView) view.findViewById(R.id.jieshao_item);
            holder.name_title = (TextView) view.findViewById(R.id.name_title);
            holder.name_spec = (TextView) view.findViewById(R.id.name_spec);
            holder.jiage = (TextView) view.findViewById(R.id.jiage);
            holder.shuliang = (TextView) view.findViewById(R.id.shuliang);
            holder.spec_text = (TextView) view.findViewById(R.id.spec_text);
            holder.yuanjia = (TextView) view.findViewById(R.id.yuanjia);
            holder.view = view.findViewById(R.id.View);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Log.i("图片地址121", "" + list.get(i).img_url);
        // default_image shows while the picture loads.
        Glide.with(context.getApplicationContext()).load(list.get(i).img_url).placeholder(R.drawable.default_image).into(holder.jieshao_item);

        holder.name_title.setText(list.get(i).goods_title);
        holder.name_spec.setText("供应时间："+list.get(i).supply_time);
        // Price and quantity are shown as received, prefixed with the yuan sign and "X"
        // respectively.
        holder.jiage.setText("￥" + list.get(i).real_price);
        holder.shuliang.setText("X" + list.get(i).quantity);
        holder.spec_text.setText(list.get(i).spec_text);
        // OR-ing the strike-through flag into the paint's existing flags keeps the other flags,
        // and repeating it on a recycled view changes nothing.
        holder.yuanjia.getPaint().setFlags(holder.yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price appears only when goods_price is non-null and non-empty.
        if (list.get(i).goods_price != null && !list.get(i).goods_price.isEmpty()){
            holder.yuanjia.setVisibility(View.VISIBLE);
            holder.yuanjia.setText("原价："+list.get(i).goods_price);
        }else {
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not an
            // original price shows.
            holder.yuanjia.setVisibility(View.INVISIBLE);
        }

        // Hides the divider under the last row only; with three entries, that is index 2.
        if (i == list.size()-1){
            holder.view.setVisibility(View.GONE);
        }else {
            holder.view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    class ViewHolder {
        ImageView jieshao_item;
        TextView name_title;
        TextView name_spec;
        TextView jiage;
        TextView spec_text;
        TextView shuliang;
        TextView yuanjia;
        View view;
    }
}
