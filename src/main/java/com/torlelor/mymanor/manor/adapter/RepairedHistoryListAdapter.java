/*
 * Binds repair requests to rows showing order number, a status label chosen from the numeric
 * status, title, submit time, repairer name and phone, plus a three-column photo grid built from a
 * comma-separated URL string. getView recycles rows through the ViewHolder kept in the view tag
 * and attaches a new inner MyAdapter on each bind. Taps on the cancel label go to the
 * OnbtnClickListener given to setOnbtnClickListener. setDataBeen swaps the whole list and triggers
 * a redraw.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.RepairedHistoryResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairedHistoryListAdapter extends BaseAdapter{
    private  Context mContext;
    private LayoutInflater mInflater;
    private List<RepairedHistoryResult.DataBean>   dataBeen;//数据源
    private String zhuangtai;
    private static final String TAG = "RepairedHistoryListAdap";
    /**
     * Must be set through setOnbtnClickListener before any cancel tap, because the click handler
     * in getView calls it directly.
     */
    public OnbtnClickListener mListener;
    public RepairedHistoryListAdapter(Context context, List<RepairedHistoryResult.DataBean> dataBeen,String code) {
        this.dataBeen = dataBeen;
        this.mContext = context;
        this.zhuangtai = code;
        mInflater =  LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (dataBeen!=null){
            return dataBeen.size();
        }
        return 0;

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers read row data from their own list.
        return position;
    }

    public  void setDataBeen(List<RepairedHistoryResult.DataBean> dataBeen){
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its child views; a recycled row reuses the holder
        // saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.repairedhistory_item, parent, false);
            holder.tv_order_id = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_tilte = (TextView) convertView.findViewById(R.id.tv_tilte);
            holder.tv_commit_time = (TextView) convertView.findViewById(R.id.tv_commit_time);
            holder.tv_serviceman = (TextView) convertView.findViewById(R.id.tv_serviceman);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.recyclerView);
            holder.tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        RepairedHistoryResult.DataBean dataBean = dataBeen.get(position);
        holder.tv_order_id.setText("订单编号: "+dataBean.order_id);
        // Only status 0 (submitted) shows the cancel label; 1 and 2 hide it with INVISIBLE, which
        // keeps its space in the row. A status outside 0 to 2 matches no case, so a recycled row
        // keeps its previous label and visibility.
        switch (dataBean.status) {
            case 0:
                holder.tv_status.setText("已提交");
                holder.tv_cancel.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.tv_cancel.setVisibility(View.INVISIBLE);
                holder.tv_status.setText("处理中");
                break;

            case 2:
                holder.tv_cancel.setVisibility(View.INVISIBLE);
                holder.tv_status.setText("已完成");
                break;
        }

        holder.tv_tilte.setText("维修标题: "+dataBean.weixui_title);
        holder.tv_commit_time.setText("提交时间: "+dataBean.adddate);
        holder.tv_serviceman.setText("维修人员: "+dataBean.weixui_name);
        holder.tv_phone.setText("维修人电话: "+dataBean.phone);

        LogUtils.logInfo(TAG, "getView: imgurl=" + dataBean.img);

        List<String > images = new ArrayList<>();
        // A null img yields an empty grid. For example, "a.jpg,b.jpg" splits into two URLs that
        // fill two of the three columns.
        if (dataBean.img != null) {
            String[] strings = dataBean.img.split(",");
            for (int i = 0; i < strings.length; i++) {
                images.add(strings[i]);
            }
        }

        // A fresh inner adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous row's photos.
        MyAdapter adapter = new MyAdapter(mContext, images);

        holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // With nested scrolling off, the outer list rather than the photo grid handles scroll
        // gestures.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(adapter);

        // The lambda captures this bind's position, so the listener receives the row whose cancel
        // was tapped.
        holder.tv_cancel.setOnClickListener((v) -> {
            mListener.clickListener(v,position);
        });

        return convertView;
    }

    //适配器中的button按钮监听接口
    public interface OnbtnClickListener{
        void clickListener(View view,int position);
    }

    public void setOnbtnClickListener(OnbtnClickListener onbtnClickListener){
        this.mListener = onbtnClickListener;
    }

    private class ViewHolder {
        TextView tv_order_id;
        TextView tv_status;
        TextView tv_tilte;
        TextView tv_commit_time;
        TextView tv_serviceman;
        TextView tv_phone;
        RecyclerView recyclerView;
        TextView tv_cancel;
    }


    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public MyAdapter(Context context, @Nullable List<String> datas) {
            super(R.layout.item_image_view, datas);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, String data) {

            // The same drawable shows while loading and stays in place if the load fails.
            Glide.with(mContext).load(data).placeholder(R.drawable.load_ing).centerCrop().error(R.drawable.load_ing).into((ImageView) holder.getView(R.id.image));

        }
    }

}
