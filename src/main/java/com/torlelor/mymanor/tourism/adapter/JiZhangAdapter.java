/*
 * Shows records in a RecyclerView. Each row has phone, goods name, money in yuan and insert_time.
 * A header shows the part of insert_time before the space wherever that part changes from the row
 * above. ButterKnife.inject fills each ViewHolder's fields, and taps go to the MyItemClickListener
 * handed to each holder when it is created. setList replaces the data and redraws.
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
import com.torlelor.mymanor.bean.JiZhangResult;

import java.util.List;

public class JiZhangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<JiZhangResult.DataBean.ListBean> list;

    public JiZhangAdapter(Context context, List<JiZhangResult.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Each ViewHolder captures this listener in onCreateViewHolder. setItemClickListener must
     * therefore run before rows are created, and a later call leaves existing holders with the
     * listener they already had.
     */
    private MyItemClickListener mItemClickListener;

    public void setList(List<JiZhangResult.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jizhang_item, parent, false);
        return new ViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder humanHolder = (ViewHolder) holder;
        holder.setIsRecyclable(false);
        humanHolder.phone.setText(list.get(position).phone);
        humanHolder.goods.setText(list.get(position).goodsName);
        humanHolder.jiner.setText(list.get(position).money+"元");
        humanHolder.shijian.setText(list.get(position).insert_time);

        // A header shows at position 0 and wherever the date part differs from the previous row.
        // With insert_time values "A 1", "A 2" and "B 3", headers appear at positions 0 and 2
        // only. Records with equal date parts must be adjacent to share one header.
        if (position == 0){
            humanHolder.time.setVisibility(View.VISIBLE);
            humanHolder.time.setText(list.get(position).insert_time.split(" ")[0]);
        }else {
            if (!list.get(position).insert_time.split(" ")[0].equals(list.get(position-1).insert_time.split(" ")[0])){
                humanHolder.time.setVisibility(View.VISIBLE);
                humanHolder.time.setText(list.get(position).insert_time.split(" ")[0]);
            }else {
                // GONE rather than INVISIBLE removes the header's space, so rows in one group sit
                // directly together.
                humanHolder.time.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null whenever the RecyclerView asks
        // for the count.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.goods)
        TextView goods;
        @InjectView(R.id.jiner)
        TextView jiner;
        @InjectView(R.id.jizhangshijian)
        TextView shijian;
        @InjectView(R.id.time)
        TextView time;

        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener mListener) {
            super(view);
            // Fills the @InjectView fields above from this row's view before any bind uses them.
            ButterKnife.inject(this, view);
            this.mListener = mListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition gives the holder's position at tap time. With no listener set, the
                // tap does nothing.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface MyItemClickListener{
        void onItemClick(View view, int position);
    }

}
