/*
 * Fills activity_item rows with the cover, sign-up count, place, start time and title of each
 * MyJoinListResult.DataBean. The list starts as an empty ArrayList and is replaced by the
 * constructor argument when that argument is non-null. setActivityBean later swaps the list and
 * addActivityBean grows it, each followed by notifyDataSetChanged. Rows are reused through a
 * ViewHolder stored in the view tag.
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
import com.torlelor.mymanor.bean.MyJoinListResult;

import java.util.ArrayList;
import java.util.List;

public class MyActivityFragmentAdapter2 extends BaseAdapter{
    private Context context;

    private LayoutInflater inflater;
    /**
     * Starts empty, so the adapter has a list to append to even when the constructor gets null.
     */
    List<MyJoinListResult.DataBean> activityBean = new ArrayList<>();





    public MyActivityFragmentAdapter2(Context context, List<MyJoinListResult.DataBean> list) {

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // A null argument keeps the empty default; a non-null one is used by reference, not
        // copied.
        if (list != null) {
            this.activityBean = list;
        }


    }

    @Override
    public int getCount() {
        if (activityBean != null) {
            return activityBean.size();
        } else {
            return 0;
        }

    }

    /**
     * Unlike the constructor, this stores null as given, and getCount then reports 0.
     */
    public void setActivityBean(List<MyJoinListResult.DataBean> memberListResults) {
        this.activityBean = memberListResults;
        notifyDataSetChanged();
    }

    public void addActivityBean(List<MyJoinListResult.DataBean> activityBeans) {
        this.activityBean.addAll(activityBeans);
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
        // Views are looked up only for a new row; a reused convertView brings its holder in the
        // tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.activity_item, null);
            viewHolder.tupian = (ImageView) convertView.findViewById(R.id.tupian);
            viewHolder.baoming_number = (TextView) convertView.findViewById(R.id.baoming_number);
            viewHolder.biaoti = (TextView) convertView.findViewById(R.id.biaoti);
            viewHolder.didian= (TextView) convertView.findViewById(R.id.didian);

            viewHolder.shijia= (TextView) convertView.findViewById(R.id.shijian);



            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // default_image stays until fengmiantp loads; the image reloads on every bind, so a reused
        // row gets the new cover.
        Glide.with(context.getApplicationContext()).load(activityBean.get(position).fengmiantp).placeholder(R.drawable.default_image).into(viewHolder.tupian);

        viewHolder.baoming_number.setText("已报名:"+activityBean.get(position).baomingrs);
        viewHolder.didian.setText(activityBean.get(position).huodongdd);

        viewHolder.shijia.setText(activityBean.get(position).kaishisj);
        viewHolder.biaoti.setText(activityBean.get(position).mingcheng);




        return convertView;

    }

    private class ViewHolder {
        ImageView tupian;
        TextView baoming_number;
        TextView biaoti;
        TextView didian;
        TextView shijia;
    }

}
