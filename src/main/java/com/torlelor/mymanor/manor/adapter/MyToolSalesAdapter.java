/*
 * Shows a user's tool purchase records in mytoolsales_item rows with the date, tool name, count,
 * unit price, picture and a picked-up status. The constructor stores the list by reference, and
 * setSalesResult replaces it and calls notifyDataSetChanged. Each getView reuses a row through the
 * ViewHolder tag, logs the picture address, loads the picture with Glide and maps zhuangtai to a
 * status text.
 */
package com.torlelor.mymanor.manor.adapter;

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
import com.torlelor.mymanor.bean.MyToolSalesRecordResult;

import java.util.List;

public class MyToolSalesAdapter extends BaseAdapter{
    private Context context;

    private LayoutInflater inflater;
    List<MyToolSalesRecordResult.DataBean> salesResult;



    /**
     * Keeps the given list by reference; if it is null, getCount reports 0 until setSalesResult
     * supplies a list.
     */
    public MyToolSalesAdapter(Context context, List<MyToolSalesRecordResult.DataBean> list) {

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.salesResult = list;


    }

    @Override
    public int getCount() {
        if (salesResult != null) {
            return salesResult.size();
        } else {
            return 0;
        }

    }

    public void setSalesResult(List<MyToolSalesRecordResult.DataBean> salesResult) {
        this.salesResult = salesResult;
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


        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Only a new row is inflated and has its five views looked up; a reused row reads its
            // holder from the tag.
            convertView = inflater.inflate(R.layout.mytoolsales_item, null);
            viewHolder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            viewHolder.start_time = (TextView) convertView.findViewById(R.id.start_time);
            viewHolder.danjia_content = (TextView) convertView.findViewById(R.id.danjia_content);
            viewHolder.tool_name = (TextView) convertView.findViewById(R.id.tool_name);
            viewHolder.content_number= (TextView) convertView.findViewById(R.id.content_number);
            viewHolder.zhuangtai= (TextView) convertView.findViewById(R.id.zhuangtai);



            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }


        // The date shown is shijian up to its first space, so "x y" displays as "x".
        String[] split = salesResult.get(position).shijian.split(" ");
        String s = split[0];
        viewHolder.start_time.setText(s);
        viewHolder.tool_name.setText(salesResult.get(position).gongjum);
        viewHolder.content_number.setText("数量：" + salesResult.get(position).geshu);
        viewHolder.danjia_content.setText("￥"+salesResult.get(position).danjia);
        // Logs the picture address under the tag 什么值, and logs the marker 空 instead when gongjutp
        // is null.
        if (salesResult.get(position).gongjutp == null) {
            Log.i("什么值","空");
        } else {
            Log.i("什么值",salesResult.get(position).gongjutp);
        }
        // The application context ties the request to the app; default_image shows while the
        // picture loads.
        Glide.with(context.getApplicationContext()).load(salesResult.get(position).gongjutp).placeholder(R.drawable.default_image).into(viewHolder.tupian);
        // Only zhuangtai "1" reads as picked up (已提取); any other value, such as "0" or "2", shows
        // not picked up (未提取).
        if (salesResult.get(position).zhuangtai.equals("1")){
            viewHolder.zhuangtai.setText("已提取");
        }else {
            viewHolder.zhuangtai.setText("未提取");
        }


        return convertView;

    }

    private class ViewHolder {

        ImageView tupian;
        TextView start_time;
        TextView danjia_content;
        TextView tool_name;
        TextView content_number;
        TextView zhuangtai;

    }

}
