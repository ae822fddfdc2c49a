/*
 * Shows member account records in a RecyclerView. Each row gives the member name, card number,
 * phone, a description, the time and a signed amount. onCreateViewHolder inflates record_item and
 * builds a ViewHolder, which injects its views and registers itself as the row's click handler
 * using the listener current at that moment. onBindViewHolder then fills the text for a position.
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
import com.torlelor.mymanor.bean.RecordResult;

import java.util.List;

public class AllRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RecordResult.DataBean.ListBean> list;
    /**
     * Each holder copies this value when it is created. setItemClickListener must therefore run
     * before the RecyclerView creates holders; existing holders keep the listener they were given.
     */
    private MyItemClickListener mItemClickListener;

    public AllRecordAdapter(Context context, List<RecordResult.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<RecordResult.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view, mItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates this ViewHolder type, so the cast always holds.
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.name.setText("会员名称：" + list.get(position).vipName);
        holder1.id.setText("卡号：" + list.get(position).cardNo);
        holder1.phone.setText("手机号：" + list.get(position).phone);
        holder1.miaoshu.setText(list.get(position).record);
        holder1.time.setText(list.get(position).time);

        // typeNo 1 adds a minus sign and typeNo 0 a plus sign; for example, sum 50 with typeNo 1
        // shows "-50". Any other typeNo does not set sum here.
        if (list.get(position).typeNo == 1) {
            holder1.sum.setText("-" + list.get(position).sum);
        }
        if (list.get(position).typeNo == 0) {
            holder1.sum.setText("+" + list.get(position).sum);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; it is read without a check.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.id)
        TextView id;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.sum)
        TextView sum;
        @InjectView(R.id.miaoshu)
        TextView miaoshu;
        @InjectView(R.id.time)
        TextView time;

        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener Listener) {
            super(view);
            ButterKnife.inject(this, view);
            mListener = Listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition gives the holder's position at click time, which is passed to the
                // listener with the clicked view.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
