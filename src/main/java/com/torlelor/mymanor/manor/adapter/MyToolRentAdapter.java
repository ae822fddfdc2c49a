/*
 * Shows a user's tool rental records in mytoolsales_item_02 rows: date, tool name, count, unit
 * price, rental days, picture and a coloured status label. The list comes from the constructor and
 * is replaced whole by setSalesResult, which calls notifyDataSetChanged. getView reuses rows
 * through a ViewHolder in the view tag. It derives the status text and colour from the zhuangtai,
 * fanhuan and yuqi strings, checked in a fixed order.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyToolRentRecordResult;

import java.util.List;

public class MyToolRentAdapter extends BaseAdapter{
    private Context context;

    private LayoutInflater inflater;
    /**
     * Package-visible and held by reference to the list given to the constructor or
     * setSalesResult; a null list makes getCount report 0.
     */
    List<MyToolRentRecordResult.DataBean> salesResult;


    public MyToolRentAdapter(Context context, List<MyToolRentRecordResult.DataBean> list) {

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

    /**
     * Replaces the whole list rather than appending, then makes the widget rebind every visible
     * row.
     */
    public void setSalesResult(List<MyToolRentRecordResult.DataBean> salesResult) {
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
            convertView = inflater.inflate(R.layout.mytoolsales_item_02, null);
            viewHolder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            viewHolder.start_time = (TextView) convertView.findViewById(R.id.start_time);
            viewHolder.danjia_content = (TextView) convertView.findViewById(R.id.danjia_content);
            viewHolder.tool_name = (TextView) convertView.findViewById(R.id.tool_name);
            viewHolder.content_title = (TextView) convertView.findViewById(R.id.content_title);
            viewHolder.content_number= (TextView) convertView.findViewById(R.id.content_number);
            viewHolder.zhuangtai= (TextView) convertView.findViewById(R.id.zhuangtai);
            viewHolder.tianshu= (TextView) convertView.findViewById(R.id.tianshu);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // Keeps only the text before the first space of shijian, so a value like "day time" shows
        // as "day"; with no space, the whole string shows.
        String[] split = salesResult.get(position).shijian.split(" ");
        String s = split[0];
        // Puts 租用天数 (days rented) before the value of tianshu.
        viewHolder.tianshu.setText("租用天数：" + salesResult.get(position).tianshu);
        viewHolder.start_time.setText(s);
        viewHolder.tool_name.setText(salesResult.get(position).gongjum);
        viewHolder.content_number.setText("数量：" + salesResult.get(position).geshu);
        // Shows the price with a ￥ prefix, so danjia 15 shows as ￥15.
        viewHolder.danjia_content.setText("￥" + salesResult.get(position).danjia);
        Glide.with(context.getApplicationContext()).load(salesResult.get(position).gongjutp).placeholder(R.drawable.default_image).into(viewHolder.tupian);
        // The status checks run in order and the first match wins: zhuangtai "0" means not picked
        // up (未取货), whatever fanhuan and yuqi hold.
        if (salesResult.get(position).zhuangtai.equals("0")) {
            viewHolder.zhuangtai.setText("未取货");
            viewHolder.zhuangtai.setTextColor(Color.parseColor("#00afc7"));
        }else if (salesResult.get(position).zhuangtai.equals("1")&&salesResult.get(position).fanhuan.equals("0")&&salesResult.get(position).yuqi.equals("0")){
            viewHolder.zhuangtai.setText("使用中");
            viewHolder.zhuangtai.setTextColor(Color.parseColor("#999999"));
        }else if (salesResult.get(position).fanhuan.equals("1")&&salesResult.get(position).yuqi.equals("0")){
            viewHolder.zhuangtai.setText("已返还");
            viewHolder.zhuangtai.setTextColor(Color.parseColor("#ffa100"));
        }
         else if (salesResult.get(position).yuqi.equals("1")){
            viewHolder.zhuangtai.setText("已逾期");
            viewHolder.zhuangtai.setTextColor(Color.parseColor("#fc3436"));
        }


        return convertView;

    }

    private class ViewHolder {
        ImageView tupian;
        TextView start_time;
        TextView danjia_content;
        TextView tool_name;
        TextView content_title;
        TextView content_number;
        TextView zhuangtai;
        TextView tianshu;

    }

}
