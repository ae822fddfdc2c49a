/*
 * Feeds a ListView with one row per TabviewdBean from nongjiao_item. getView inflates a row only
 * when no recycled view is offered, keeps its looked-up views in a ViewHolder stored as the view's
 * tag, and on reuse reads them back instead of searching again. It then writes five string fields
 * of the bean into the row and shows linearLayout_1 while hiding linearLayout_2.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.NongJiaoResult;

import java.util.List;

public class NongJiaoAdapter extends BaseAdapter {

    private Context context;
    private List<NongJiaoResult.DataBean.TabviewdBean> list;
    private LayoutInflater inflater;
    /**
     * Set on every getView call and used only within that call; it holds no state between rows.
     */
    private NongJiaoAdapter.ViewHolder holder;


    public NongJiaoAdapter(Context context, List<NongJiaoResult.DataBean.TabviewdBean> tabviewdBeanList) {
        this.context = context;
        this.list = tabviewdBeanList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<NongJiaoResult.DataBean.TabviewdBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when setListBean changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new NongJiaoAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.nongjiao_item, null);
            holder.linearLayout_1 = (LinearLayout) convertView.findViewById(R.id.linearLayout_1);
            holder.linearLayout_2 = (LinearLayout) convertView.findViewById(R.id.linearLayout_2);
            holder.bianhao = (TextView) convertView.findViewById(R.id.bianhao);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
            holder.tag = (TextView) convertView.findViewById(R.id.zhuantai);
            // Storing the holder as the tag is what lets the else branch skip the findViewById
            // lookups for recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (NongJiaoAdapter.ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of both layouts, since a recycled view may carry either
        // state from its earlier row.
        if (list != null && list.size() != 0) {
            holder.bianhao.setText(list.get(position).xmbh);
            holder.name.setText(list.get(position).xmmc);
            holder.time.setText(list.get(position).gpsj);
            holder.jiage.setText(list.get(position).gpjg);
            holder.tag.setText(list.get(position).jyzt);
            holder.linearLayout_1.setVisibility(View.VISIBLE);
            holder.linearLayout_2.setVisibility(View.GONE);
        } else {
            holder.linearLayout_1.setVisibility(View.GONE);
            holder.linearLayout_2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout linearLayout_1;
        LinearLayout linearLayout_2;
        TextView bianhao;
        TextView name;
        TextView time;
        TextView jiage;
        TextView tag;
    }
}
