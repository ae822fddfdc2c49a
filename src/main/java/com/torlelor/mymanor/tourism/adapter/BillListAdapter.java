/*
 * Shows account records in a RecyclerView, one row per record with its description, time and a
 * signed amount. onCreateViewHolder hands each new holder the click listener held at that moment.
 * The holder then forwards item clicks together with its position. setList replaces the list and
 * redraws every row.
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
import com.torlelor.mymanor.bean.BillListResult;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BillListResult.DataBean.RecordListBean> list;
    /**
     * Read only when a holder is created, so a listener set after rows exist reaches only the
     * holders made afterwards.
     */
    private MyItemClickListener mItemClickListener;
    public BillListAdapter(Context context, List<BillListResult.DataBean.RecordListBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setList(List<BillListResult.DataBean.RecordListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.billlist_item, parent, false);
        return new ViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.name.setText(list.get(position).record);
        viewHolder.time.setText(list.get(position).time);
        // The sign comes from typeNo: sum "25" shows "-25" with typeNo 1 and "+25" with typeNo 0.
        // Any other typeNo leaves jiner showing what it had before.
        if(list.get(position).typeNo==1){
            viewHolder.jiner.setText("-"+list.get(position).sum);
        }
        if(list.get(position).typeNo==0){
            viewHolder.jiner.setText("+"+list.get(position).sum);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null from construction on.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.jiner)
        TextView jiner;
        private MyItemClickListener mListener;


        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition gives the holder's position at click time, and that is the index the
                // listener receives.
                mListener.onItemClick(v, getPosition());
            }
        }
    }
    public interface MyItemClickListener {
        void onItemClick(View view,int postion);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

}
