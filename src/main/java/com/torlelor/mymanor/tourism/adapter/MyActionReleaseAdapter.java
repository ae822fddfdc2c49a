/*
 * Renders released-activity beans in a RecyclerView. Glide loads each row's avatar and picture,
 * text fields show title, venue, gather and end times and cost, and the status code decides which
 * of two extra views is visible. The yulan view opens HuoDongDetailActivity for that row's ids. A
 * click elsewhere on the row goes to the MyItemClickListener that the holder captured when it was
 * created. setListBean swaps the list, and a null list yields zero rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class MyActionReleaseAdapter extends RecyclerView.Adapter<MyActionReleaseAdapter.MyViewHolder> {

    private List<MyActionReleaseResult.DataBean> list;
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;
    private Context context;

    public MyActionReleaseAdapter(Context context, List<MyActionReleaseResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<MyActionReleaseResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.myreleaseaction_list_item, null);
        return new MyViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The application context is handed to Glide, so image requests are tied to the
        // application and not to the Activity passed in. default_image shows until the avatar
        // loads.
        Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(holder.avatar);
        holder.user_name.setText(list.get(position).nick_name);

        Glide.with(context.getApplicationContext()).load(list.get(position).img).placeholder(R.drawable.default_image).into(holder.img);
        holder.title.setText(list.get(position).title);
        holder.didian.setText(list.get(position).venue);
        holder.time.setText(list.get(position).gather_time);
        holder.end_time.setText(list.get(position).end_time);


        // Status 1 shows the signup count and hides yulan. Statuses 2, 3 and 0 each set their own
        // label, and every status other than 1 hides the count and shows yulan. Example: status 1
        // with number 8 gives 已报名8人.
        int status = list.get(position).status;
        if (status == 1) {
            holder.status.setText("审核通过");
            holder.yulan.setVisibility(View.GONE);
            holder.baoming_number.setVisibility(View.VISIBLE);
            holder.baoming_number.setText("已报名" + list.get(position).number + "人");
        } else {
            if (status == 2) {
                holder.status.setText("审核中");
            } else if (status == 3) {
                holder.status.setText("审核失败");
            } else if (status == 0) {
                holder.status.setText("活动作废");

            }
            holder.yulan.setVisibility(View.VISIBLE);
            holder.baoming_number.setVisibility(View.GONE);
        }
        holder.feiyong.setText("￥" + list.get(position).cost);
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row. When clicked, it reads list.get with the position captured at bind time.
        holder.yulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = list.get(position).ids;
                Intent intent = new Intent(context, HuoDongDetailActivity.class);
                intent.putExtra("ids", ids);
                intent.putExtra("flag", "101");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Returns 0 for a null list, so no row is bound until a list is set.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Views are looked up once with findViewById in the constructor and reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;//用户头像
        TextView user_name;//用户名字
        ImageView img;//活动图片
        TextView title;//活动标题
        TextView didian;//地点
        TextView time;//时间
        TextView end_time;//结束时间
        TextView feiyong;//费用
        TextView status;//状态
        TextView yulan;//预览
        TextView baoming_number;//已报名多少人

        private MyItemClickListener mListener;

        public MyViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.mListener = listener;

            // The row click reports getPosition() at click time. Clicks on yulan are consumed by
            // yulan's own listener and do not reach this one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });


            avatar = (CircleImageView) itemView.findViewById(R.id.user_avatar);//用户头像
            user_name = (TextView) itemView.findViewById(R.id.user_name);//用户名字
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            didian = (TextView) itemView.findViewById(R.id.didian);
            feiyong = (TextView) itemView.findViewById(R.id.feiyong);
            status = (TextView) itemView.findViewById(R.id.status);
            yulan = (TextView) itemView.findViewById(R.id.yulan);
            baoming_number = (TextView) itemView.findViewById(R.id.baoming_number);
            end_time = (TextView) itemView.findViewById(R.id.end_time);
        }

    }

    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }


}
