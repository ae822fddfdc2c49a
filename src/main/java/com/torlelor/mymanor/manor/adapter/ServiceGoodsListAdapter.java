/*
 * Binds goods entries to rows showing a Glide-loaded picture, a name, a price and a description
 * prefixed with a fixed label. Rows are recycled through the ViewHolder kept in the view tag.
 * setDataBeen swaps the backing list and triggers a redraw.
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
import com.torlelor.mymanor.bean.GetGoodsListResult;

import java.util.List;

public class ServiceGoodsListAdapter extends BaseAdapter{
    private  Context mContext;
    private LayoutInflater mInflater;
    private List<GetGoodsListResult.DataBean> dataBeen;//数据源


    public ServiceGoodsListAdapter(Context context, List<GetGoodsListResult.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
        this.mContext = context;
        mInflater =  LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn until data is set.
        if (dataBeen!=null){
            return dataBeen.size();
        }
        return 0;

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    public  void setDataBeen(List<GetGoodsListResult.DataBean> dataBeen){
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its children looked up; recycled rows take the holder
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_service_goodslist, parent, false);
            holder.goodsitem_imageview = (ImageView) convertView.findViewById(R.id.goodsitem_imageview);
            holder.goodsitem_name = (TextView) convertView.findViewById(R.id.goodsitem_name);
            holder.goodsitem_price = (TextView) convertView.findViewById(R.id.goodsitem_price);
            holder.goodsitem_describe = (TextView) convertView.findViewById(R.id.goodsitem_describe);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind sets all four views, so a recycled row carries nothing over from the item it
        // showed before. The price string is shown as given, with no currency or formatting added.
        Glide.with(mContext).load(dataBeen.get(position).tupian).into(holder.goodsitem_imageview);
        holder.goodsitem_name.setText(dataBeen.get(position).mingcheng);
        holder.goodsitem_price.setText(dataBeen.get(position).jiage);
        holder.goodsitem_describe.setText("作物介绍  "+dataBeen.get(position).miaoshu);

        return convertView;
    }
    private class ViewHolder {
        ImageView goodsitem_imageview;
        TextView goodsitem_name;
        TextView goodsitem_price;
        TextView goodsitem_describe;
    }
}
