/*
 * Binds a list of JingDianResult.DataBean rows into a ListView, showing each row's title, zhaiyao
 * text and a network image loaded through Glide. The list starts null and arrives later through
 * setDataBean, which also redraws; until then getCount reports zero, so getView is never asked for
 * a row. Row views are inflated once and reused through a ViewHolder kept in the view's tag.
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
import com.torlelor.mymanor.bean.JingDianResult;

import java.util.List;

public class JingDianAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private int size = 0;
    private List<JingDianResult.DataBean> dataBeen;

    public JingDianAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        if (dataBeen != null) {
            return dataBeen.size();
        }
        return 0;
    }

    public void setSize(int size) {
        this.size = size;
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
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and cached in the tag; a recycled row reads that cached
        // holder back.
        if (convertView == null) {

            holder=new ViewHolder();
            convertView = inflater.inflate(R.layout.jingdian_listitem, null);
            holder.jingdian_image= (ImageView) convertView.findViewById(R.id.jingdian_image);
            holder.jingdian_name= (TextView) convertView.findViewById(R.id.jingdian_name);
            holder.jingdian_content= (TextView) convertView.findViewById(R.id.jingdian_content);
            holder.jingdian_pinglunname= (TextView) convertView.findViewById(R.id.jingdian_pinglunname);
            holder.jingdian_pinglunneirong= (TextView) convertView.findViewById(R.id.jingdian_pinglunneirong);

            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }

        holder.jingdian_name.setText(dataBeen.get(position).title);
        holder.jingdian_content.setText(dataBeen.get(position).zhaiyao);
        Log.i("图片地址",String.valueOf(dataBeen.get(position).img_url));
        // Glide runs on the application context, so the load is not tied to the hosting screen's
        // lifecycle; loading into a reused image view replaces the request left from its previous
        // row.
        Glide.with(context.getApplicationContext()).load(dataBeen.get(position).img_url).into(holder.jingdian_image);// 网络图片
        return convertView;
    }

    public void setDataBean(List<JingDianResult.DataBean> dataBeen) {
        // Keeps the caller's list by reference, then notifyDataSetChanged makes the list view call
        // getCount and getView again.
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        ImageView jingdian_image;
        TextView jingdian_name;
        TextView jingdian_content;
        TextView jingdian_pinglunname;
        TextView jingdian_pinglunneirong;
    }
}
