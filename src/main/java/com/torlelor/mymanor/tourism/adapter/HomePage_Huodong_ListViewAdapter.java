/*
 * Renders activity entries in a ListView; each row shows an image, title, time span and venue.
 * setListBean swaps the data and redraws, and getCount is zero while the list is null. Each row's
 * child views are found once and kept in the tag, so reused rows only rebind data.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HomePageResult;

import java.util.List;

public class HomePage_Huodong_ListViewAdapter extends BaseAdapter {

    private Context context;
    private List<HomePageResult.DataBean> listBean;
    private LayoutInflater inflater;
    /**
     * Shared holder, reassigned on each getView call and read back from the row tag when a row is
     * reused.
     */
    private ViewHolde holde;
    public HomePage_Huodong_ListViewAdapter(Context context, List<HomePageResult.DataBean> listBean){
        this.context = context;
        this.listBean = listBean;
        inflater = LayoutInflater.from(context);

    }
    @Override
    public int getCount() {
        if (listBean != null){
            return listBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    public void setListBean(List<HomePageResult.DataBean> listBean){
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView==null){
            holde = new ViewHolde();
            // The row is inflated with a null parent, so the root layout params from
            // homepage_listitem are not applied.
            convertView = inflater.inflate(R.layout.homepage_listitem,null);
            holde.homepage_huodonglist_img = (AppCompatImageView) convertView.findViewById(R.id.homepage_huodonglistView_img);//活动图片
            holde.homepage_huodonglist_title = (TextView) convertView.findViewById(R.id.homepage_huodonglistview_title);//活动标题
            holde.homepage_huodonglist_time = (TextView) convertView.findViewById(R.id.homepage_huodonglistview_time);//活动时间
            holde.huodong_huodonglist_address = (TextView) convertView.findViewById(R.id.homepage_huodong_listview_address);//活动地点
            convertView.setTag(holde);
        }
        else{
            holde = (ViewHolde) convertView.getTag();
        }
        holde.homepage_huodonglist_title.setText(listBean.get(position).title);
        // gather_time and end_time are joined with a hyphen: a start of 09:00 and an end of 17:00
        // show as 09:00-17:00. A null on either side is printed as the word null.
        holde.homepage_huodonglist_time.setText(listBean.get(position).gather_time+"-"+listBean.get(position).end_time);
        holde.huodong_huodonglist_address.setText(listBean.get(position).venue);

        // Only the first image is loaded. A null or empty img list shows the placeholder.
        Glide.with(context.getApplicationContext())
                .load(listBean.get(position).img == null || listBean.get(position).img.isEmpty() ? null : listBean.get(position).img.get(0)).placeholder(R.drawable.default_image).into(holde.homepage_huodonglist_img);

        return convertView;
    }
    /**
     * Static holder, so it keeps no reference to the adapter instance.
     */
    private static class ViewHolde{
        AppCompatImageView homepage_huodonglist_img;//活动图片
        TextView homepage_huodonglist_title;//活动标题
        TextView homepage_huodonglist_time;//活动时间
        TextView huodong_huodonglist_address;//活动地点
    }
}
