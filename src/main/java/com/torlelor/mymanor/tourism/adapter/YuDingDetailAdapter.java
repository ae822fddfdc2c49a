/*
 * Shows the goods of one order, one row per good, with picture, title, spec text, unit price and
 * quantity. The list comes only from the constructor and is never replaced. getView inflates a row
 * and caches its views in a ViewHolder tag the first time, and reuses them when the list view
 * recycles the row.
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
import com.torlelor.mymanor.bean.YuDingDetailResult;

import java.util.List;

public class YuDingDetailAdapter extends BaseAdapter {
    private Context context;
    private List<YuDingDetailResult.DataBean.GoodsBean> list;
    private LayoutInflater inflater;
    private ViewHolder holder;
    public YuDingDetailAdapter (Context context, List<YuDingDetailResult.DataBean.GoodsBean> list) {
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

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when there is no recycled view. A recycled row already carries
        // its holder in the tag, so no lookups are repeated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.queren_item, null);
            holder.jieshao_item = (ImageView)convertView.findViewById(R.id.jieshao_item);
            holder.name_title = (TextView)convertView.findViewById(R.id.name_title);
            holder.name_spec = (TextView)convertView.findViewById(R.id.name_spec);
            holder.jiage = (TextView)convertView.findViewById(R.id.jiage);
            holder.shuliang = (TextView)convertView.findViewById(R.id.shuliang);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the application context so the image request is not tied to the activity's
        // lifecycle. The placeholder drawable shows while the image loads, and it also covers the
        // recycled row's old picture straight away.
        Glide.with(context.getApplicationContext()).load(list.get(position).img_url).placeholder(R.drawable.default_image).into(holder.jieshao_item);
        holder.name_title.setText(list.get(position).goods_title);
        holder.name_spec.setText(list.get(position).spec_text);
        // Prices and quantities are joined to their prefix by string concatenation, so a null
        // field shows as the text null, not as an empty string.
        holder.jiage.setText("￥"+list.get(position).real_price);
        holder.shuliang.setText("X"+ list.get(position).quantity);
        return convertView;
    }

    class ViewHolder{
        ImageView jieshao_item;
        TextView name_title;
        TextView name_spec;
        TextView jiage;
        TextView shuliang;
    }
}
