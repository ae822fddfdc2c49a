/*
 * Feeds a list view with discovery entries, one myfaxian_item row per bean with picture, title,
 * time, like count and view count. setListBean replaces the list, while addListBean appends a
 * further page into the current one; both notify the view to redraw. Rows reuse convertView
 * through a ViewHolder stored as its tag.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyFaXianResult;

import java.util.List;

/**
 * 我的发现列表适配器
 */
public class MyFaXianAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MyFaXianResult.DataBean> listBean;

    public MyFaXianAdapter(Context context, List<MyFaXianResult.DataBean> listBean) {
        this.listBean = listBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (listBean != null) {
            return listBean.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the position itself, boxed as an Integer, not the bean at that position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    public void setListBean(List<MyFaXianResult.DataBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The views are found only when a row is first inflated. Reused rows take them from the
        // tag, so setTag must stay in this branch.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.myfaxian_item, null);
            holder.faxian_listitem_image = (AppCompatImageView) convertView.findViewById(R.id.faxian_listitem_image);
            holder.faxian_listitem_title = (TextView) convertView.findViewById(R.id.faxian_listitem_title);
            holder.faxian_listitem_time = (TextView) convertView.findViewById(R.id.faxian_listitem_time);
            holder.faxian_listitem_dianzan = (TextView) convertView.findViewById(R.id.faxian_listitem_dianzan);
            holder.faxian_listitem_liulan = (TextView) convertView.findViewById(R.id.faxian_listitem_liulan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.faxian_listitem_title.setText(listBean.get(position).title);
        holder.faxian_listitem_time.setText(listBean.get(position).add_time);
        // Concatenating with "" produces a String, so setText never receives an int, which it
        // would read as a string resource id.
        holder.faxian_listitem_dianzan.setText(listBean.get(position).love + "");
        holder.faxian_listitem_liulan.setText(listBean.get(position).click + "");
        // Logs every image URL at info level on each bind. String.valueOf turns a missing URL into
        // the text "null" instead of failing.
        Log.i("图片地址", String.valueOf(listBean.get(position).img_url));
        Glide.with(context.getApplicationContext()).load(listBean.get(position).img_url).placeholder(R.drawable.default_image).into(holder.faxian_listitem_image);

        return convertView;
    }

    /**
     * ListView加载更多添加的集合
     */
    public void addListBean(List<MyFaXianResult.DataBean> listBean) {
        // addAll changes the list object held by reference, the same one the caller passed to the
        // constructor or setListBean, and it needs that current list to be non-null.
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        AppCompatImageView faxian_listitem_image;//图片
        TextView faxian_listitem_title;//标题
        TextView faxian_listitem_time;//时间
        TextView faxian_listitem_dianzan;//点赞
        TextView faxian_listitem_liulan;//浏览
    }
}
