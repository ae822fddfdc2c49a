/*
 * Fills a ListView of friends; each row shows the avatar, nickname, signature and join time of the
 * entry at that position. setListBean swaps the list and triggers a redraw, and getCount reports
 * zero while the list is null. Rows are reused through the view-holder tag, so getView rewrites
 * every field on each call.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HaoYouListBean;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class HaoYouListAdapter extends BaseAdapter {
    private Context context;
    private List<HaoYouListBean.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holder of the row being bound. It is reassigned at the start of every getView call and
     * carries nothing from one row to the next.
     */
    private ViewHolder holder;
    public HaoYouListAdapter(Context context, List<HaoYouListBean.DataBean> list){
        this.context =context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        if (list!=null){
            return list.size();

        }
        return 0;
    }

    public void setListBean(List<HaoYouListBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated with a null parent. Its child views are looked up once and stored
        // in the tag, so later reuse skips findViewById.
        if (convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.haoyoulist_item,null);
            holder.user_touxiang = (CircleImageView) convertView.findViewById(R.id.user_touxiang);//头像
            holder.user_name = (TextView) convertView.findViewById(R.id.user_name);//昵称
            holder.qianming = (TextView) convertView.findViewById(R.id.qianming);//签名
            holder.time = (TextView) convertView.findViewById(R.id.time);//加入时间
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null nick_name makes the contains check throw. The empty catch absorbs that, so the
        // signature, time and avatar are still bound for the row.
        try {
            holder.user_name.setText(list.get(position).nick_name);
            if (list.get(position).nick_name.contains("星河")){
                Log.i("星河晚风",list.get(position).user_name);

            }
        }catch (Exception e){

        }
        // The signature is shown when it is non-null and not blank, and cleared otherwise.
        if (list.get(position).qianming!=null&&!list.get(position).qianming.trim().equals("")){
            holder.qianming.setText(list.get(position).qianming);
        }else {
            holder.qianming.setText("");
        }
        holder.time.setText(list.get(position).add_time);
        // The avatar value goes to Glide unchanged, and the placeholder shows while it loads.
        // Using the application context ties the request to the app's lifetime rather than to an
        // activity's.
        Log.i("用户头像值",String.valueOf(list.get(position).avatar));
        Glide.with(context.getApplicationContext())
                .load(list.get(position).avatar).placeholder(R.drawable.default_image).into(holder.user_touxiang);
        return convertView;
    }
    class ViewHolder{
        CircleImageView user_touxiang;//头像
        TextView user_name;//昵称
        TextView qianming;//签名
        TextView time;//加入时间
    }
}
