/*
 * Shows the keepers of a scenic spot in a RecyclerView, each with an avatar, a nickname and a
 * delete control that is hidden for the host. Each holder receives the click listener when it is
 * created and reports delete taps with its position. Binding only loads the avatar, sets the name
 * and shows or hides the delete control.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ScenicManagerResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class ScenicManagerAdapter extends RecyclerView.Adapter<ScenicManagerAdapter.ScenicViewHolder> {
    private Context context;
    private List<ScenicManagerResult.DataBean.ConservatorBean> list;

    public ScenicManagerAdapter(Context context, List<ScenicManagerResult.DataBean.ConservatorBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ScenicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scenic_manager_item, parent, false);
        // The listener is captured here, so setItemClickListener must be called before holders are
        // created; later calls do not reach holders that already exist.
        ScenicViewHolder viewHolder = new ScenicViewHolder(view, mItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ScenicViewHolder holder, int position) {
        // A non-recyclable holder is not returned to the reuse pool, so a holder is not reused for
        // other positions while it is marked this way.
        holder.setIsRecyclable(false);
        Glide.with(context)
                .load(list.get(position).avatar)
                .placeholder(R.drawable.default_image)
                .into(holder.avatar);
        holder.nick_name.setText(list.get(position).nick_name);
        // is_host "1" hides the delete control; every other value shows it.
        if (list.get(position).is_host.equals("1")) {
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void setListBean(List<ScenicManagerResult.DataBean.ConservatorBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ScenicViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.avatar)
        CircleImageView avatar;
        @InjectView(R.id.nick_name)
        TextView nick_name;
        @InjectView(R.id.delete)
        TextView delete;

        private MyItemClickListener mListener;

        public ScenicViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            // The position is read at tap time, so it matches the row the holder currently shows;
            // with no listener set, the tap does nothing.
            delete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, getPosition());
                }
            });

        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    private MyItemClickListener mItemClickListener;

    public void setItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;

    }
}
