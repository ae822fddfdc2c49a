/*
 * Binds activity entries to action_list_item rows. Each row shows the organiser's avatar and
 * nickname, the first picture, title, venue, cost, and a time line whose wording depends on the
 * activity's status. Row views are cached in a holder kept as the view tag. setListBean replaces
 * the list and asks the list view to redraw. Images load through Glide with a default placeholder.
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
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class ActionListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<HuoDongBean.houDongBean> list;
    /**
     * Holder of the row most recently handled in getView, reused across calls.
     */
    private ViewHolder holder;

    public ActionListAdapter(Context context, List<HuoDongBean.houDongBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void setListBean(List<HuoDongBean.houDongBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {

        if (converView == null) {
            holder = new ViewHolder();
            converView = inflater.inflate(R.layout.action_list_item, null);
            holder.avatar = (CircleImageView) converView.findViewById(R.id.user_avatar);
            holder.user_name = (TextView) converView.findViewById(R.id.user_name);
            holder.img = (ImageView) converView.findViewById(R.id.img);
            holder.title = (TextView) converView.findViewById(R.id.title);
            holder.time = (TextView) converView.findViewById(R.id.time);
            holder.didian = (TextView) converView.findViewById(R.id.didian);
            holder.feiyong = (TextView) converView.findViewById(R.id.feiyong);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        // Each item needs at least one avatar entry, and only the first avatar and img entry are
        // shown; a null or empty img list leaves the placeholder.
        Glide.with(context.getApplicationContext()).load(list.get(position).avatar[0]).placeholder(R.drawable.default_image).into(holder.avatar);
        holder.user_name.setText(list.get(position).nick_name);
        // Choosing null for a missing list lets Glide show the placeholder instead of indexing
        // into an empty list.
        Glide.with(context.getApplicationContext()).load(list.get(position).img == null || list.get(position).img.isEmpty() ? null : list.get(position).img.get(0)).placeholder(R.drawable.default_image).into(holder.img);
        holder.title.setText(list.get(position).title);
        holder.didian.setText(list.get(position).venue);
        // activity_action must be non-null because equals is called on it. It is compared with
        // three status strings. A value matching none of them leaves time as it was last set on
        // this row view.
        String activity_action = list.get(position).activity_action;
        if (activity_action.equals("活动报名中")) {
            // Registration status shows gather_time with a start suffix; the next branch shows
            // end_time with an end suffix; the last shows a fixed ended message.
            holder.time.setText(list.get(position).gather_time + " 开始");
        } else if (activity_action.equals("活动进行中")) {
            holder.time.setText(list.get(position).end_time + " 结束");
        } else if (activity_action.equals("活动结束")) {
            holder.time.setText("活动已结束");
        }

        holder.feiyong.setText(list.get(position).cost);
        return converView;
    }

    class ViewHolder {
        CircleImageView avatar;
        TextView user_name;
        ImageView img;
        TextView title;
        TextView time;
        TextView didian;
        TextView feiyong;
    }
}
