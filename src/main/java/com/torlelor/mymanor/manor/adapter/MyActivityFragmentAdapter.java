/*
 * Lists activities in activity_item rows, each showing the cover image, sign-up count, title,
 * place and start time of one ActivityResult.DataBean. The list is handed over in the constructor.
 * setActivityBean later swaps it and addActivityBean extends it, and each calls
 * notifyDataSetChanged so the list redraws. getView reuses rows through a private ViewHolder kept
 * in the view tag.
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
import com.torlelor.mymanor.bean.ActivityResult;

import java.util.List;

public class MyActivityFragmentAdapter extends BaseAdapter{
    private Context context;

    private LayoutInflater inflater;
    /**
     * Package-visible list, held by reference to whatever the constructor or setActivityBean was
     * given; it may be null.
     */
    List<ActivityResult.DataBean> activityBean;





    public MyActivityFragmentAdapter(Context context, List<ActivityResult.DataBean> list) {

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.activityBean = list;


    }

    @Override
    public int getCount() {
        // activityBean is null while no list has been given, so the list shows no rows then.
        if (activityBean != null) {
            return activityBean.size();
        } else {
            return 0;
        }

    }

    public void setActivityBean(List<ActivityResult.DataBean> memberListResults) {
        this.activityBean = memberListResults;
        notifyDataSetChanged();
    }

    /**
     * Appends into the existing list object, so the list the caller passed in earlier changes as
     * well.
     */
    public void addActivityBean(List<ActivityResult.DataBean> activityBeans) {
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
        // Inflates the row once and caches its five views; a reused row takes its holder from the
        // tag instead.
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
        // Using the application context ties the Glide request to the app, not to the adapter's
        // context; default_image shows until fengmiantp loads.
        Glide.with(context.getApplicationContext()).load(activityBean.get(position).fengmiantp).placeholder(R.drawable.default_image).into(viewHolder.tupian);

        // Puts 已报名: (signed up) before the count, so baomingrs 12 shows as 已报名:12.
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
