/*
 * Shows activity entries in a RecyclerView, each with a cover image, title, venue, status, a time
 * line chosen by status, cost, and the organiser's nickname and avatar. setListBean swaps the list
 * and redraws every row. Row clicks go to the listener set by setItemClickListener. Each holder
 * captures that listener when it is created, so only holders created after the listener is
 * registered report clicks.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.widget.CircleImageView;

import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

public class NewActionAdapter extends RecyclerView.Adapter<NewActionAdapter.MyViewHolder> {
    private Context context;

    /**
     * The list is kept as given and must not be null, since getItemCount calls size on it.
     */
    public NewActionAdapter(Context context, List<HuoDongBean.houDongBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Field initializers run before the constructor body, so the list passed to the constructor
     * replaces this empty one.
     */
    private List<HuoDongBean.houDongBean> list = new ArrayList<>();

    public void setListBean(List<HuoDongBean.houDongBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    private LayoutInflater inflater;

    @Override
    public NewActionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout parameters from action_list_item are
        // not applied.
        View itemView = inflater.inflate(R.layout.action_list_item, null);
        NewActionAdapter.MyViewHolder viewHolder = new NewActionAdapter.MyViewHolder(itemView, mItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Only the first entry of img is loaded. An empty or null img throws into the outer
            // catch, which skips every field set after this point for that row.
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).img.get(0))
                    .placeholder(R.drawable.default_image)
                    .into(holder.img);
            holder.title.setText(list.get(position).title);
            holder.didian.setText(list.get(position).venue);
            String activiti_action = list.get(position).activity_action;
            holder.status.setText(activiti_action);
            // The time text depends on the status: gather_time plus 开始 while sign-up is open,
            // end_time plus 结束 while the activity runs, and a fixed text when it has ended. Any
            // other status leaves the time view unchanged, and a null status throws to the outer
            // catch.
            if (activiti_action.equals("活动报名中")) {
                holder.time.setText(list.get(position).gather_time + " " + "开始");
            } else if (activiti_action.equals("活动进行中")) {
                holder.time.setText(list.get(position).end_time + " " + "结束");
            } else if (activiti_action.equals("活动结束")) {
                holder.time.setText("活动已结束");
            }
            holder.feiyong.setText(list.get(position).cost);
            // The inner try blocks let the nickname and the avatar fail separately without
            // skipping the rest of the row; here a failure sets a fixed fallback name.
            try {
                holder.user_name.setText(list.get(position).nick_name);
            } catch (Exception e) {
                holder.user_name.setText("我的369");
            }
            try {
                // Loads the first avatar entry; if avatar is null or empty, the catch loads an
                // empty string with the same placeholder instead.
                Glide.with(context.getApplicationContext())
                        .load(list.get(position).avatar[0])
                        .placeholder(R.drawable.default_image)
                        .into(holder.avatar);

            } catch (Exception e) {
                Glide.with(context.getApplicationContext())
                        .load("")
                        .placeholder(R.drawable.default_image)
                        .into(holder.avatar);

            }
        } catch (Exception e) {
            // Logs the title of the row that failed, and the row stays only partly bound.
            Log.i("问题项", list.get(position).title);
            ErrorLogger.log(e);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private MyItemClickListener mItemClickListener;


    /**
     * Finds the row's views once and reports clicks with the holder's position at the moment of
     * the click.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView user_name;
        ImageView img;
        TextView title;
        TextView time;
        TextView didian;
        TextView feiyong;
        TextView status;
        private MyItemClickListener mListener;


        public MyViewHolder(View view, MyItemClickListener listener) {
            super(view);
            this.mListener = listener;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Clicks do nothing when no listener had been set before this holder was
                        // created.
                        mListener.onItemClick(v, getPosition());
                    }

                }
            });
            avatar = (CircleImageView) view.findViewById(R.id.user_avatar);
            user_name = (TextView) view.findViewById(R.id.user_name);
            img = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.title);
            time = (TextView) view.findViewById(R.id.time);
            didian = (TextView) view.findViewById(R.id.didian);
            feiyong = (TextView) view.findViewById(R.id.feiyong);
            status = (TextView) view.findViewById(R.id.status);
        }
    }

    public void setItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Using the position as the view type gives each position its own type, so a holder is reused
     * only for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
