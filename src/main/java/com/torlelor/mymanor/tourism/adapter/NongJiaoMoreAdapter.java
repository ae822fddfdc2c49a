/*
 * Fills a ListView with one nongjiao_item row per DataListBean, laid out like NongJiaoAdapter but
 * fed by NongJiaoMoreResult data. getView reuses convertView when given, fetching its cached views
 * from a ViewHolder in the view's tag, and inflates and caches them otherwise. Each row then gets
 * five string fields of the bean and shows linearLayout_1 with linearLayout_2 hidden.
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
import com.torlelor.mymanor.bean.NongJiaoMoreResult;

import java.util.List;

public class NongJiaoMoreAdapter extends BaseAdapter {

    private Context context;
    private List<NongJiaoMoreResult.DataListBean> list;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getView call; it only carries the current row's views within that call.
     */
    private ViewHolder holder;


    public NongJiaoMoreAdapter(Context context, List<NongJiaoMoreResult.DataListBean> dataListBeanList) {
        this.context = context;
        this.list = dataListBeanList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<NongJiaoMoreResult.DataListBean> list) {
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
        // Position doubles as the id, so a row's id changes when the list it belongs to is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.nongjiao_item, null);
            holder.linearLayout_1 = (LinearLayout) convertView.findViewById(R.id.linearLayout_1);
            holder.linearLayout_2 = (LinearLayout) convertView.findViewById(R.id.linearLayout_2);
            holder.bianhao = (TextView) convertView.findViewById(R.id.bianhao);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
            holder.tag = (TextView) convertView.findViewById(R.id.zhuantai);
            // Without this tag the else branch would have no holder to read back.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on both layouts in either branch so a reused row never keeps the
        // layout state of the row it showed before.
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
