/*
 * Lists member entries in a RecyclerView, one menberlevel_item row per bean showing card number,
 * member name and phone. Each row reports three kinds of click to a MyItemClickListener: the whole
 * row, its bianji view and its delete view, each with the holder's current position. The listener
 * is copied into each holder when it is created, so setItemClickListener must run before rows are
 * built to reach them. setListBean replaces the backing list and redraws all rows.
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

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MemberListResult;

import java.util.List;

public class MenberLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MemberListResult.DataBean.MenberLevelListBean> list;

    private Context context;

    public MenberLevelAdapter(Context context, List<MemberListResult.DataBean.MenberLevelListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menberlevel_item, parent, false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }

    /**
     * Only the three text fields are filled here; bianji and delete keep the content their layout
     * gives them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.id.setText("卡号：" + list.get(position).cardNo);
        holder1.name.setText("会员名：" + list.get(position).vipName);
        holder1.phone.setText("手机号：" + list.get(position).phone);
    }

    /**
     * Calls size() directly, so the list given to the constructor or setListBean must not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.id)
        TextView id;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.bianjie)
        TextView bianji;
        @InjectView(R.id.delete)
        TextView delete;
        private MyItemClickListener mListener;

        public ViewHolder(View itemView, MyItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = itemClickListener;
            // The holder handles whole-row clicks through its onClick below, while the two lambdas
            // handle the child views. A click on bianji or delete is consumed by that child's own
            // listener and does not also reach onClick.
            itemView.setOnClickListener(this);
            bianji.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBianJi(v, getPosition());
                }
            });
            delete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDelete(v, getPosition());
                }
            });
        }


        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

    }

    public void setListBean(List<MemberListResult.DataBean.MenberLevelListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);

        void onBianJi(View view, int postion);

        void onDelete(View view, int position);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
