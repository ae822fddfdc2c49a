package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.QianBaoResult;

import java.util.List;

/**
 * Lists wallet records as rows of amount, remark and add time. Inflated rows are reused through a
 * ViewHolder stored in each view's tag. setListBean swaps in a new list and refreshes, and a null
 * list gives no rows.
 */
public class MyQianBaoAdapter extends BaseAdapter{
    private Context context;
    private List<QianBaoResult.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so it only points at the row being bound.
     */
    private ViewHolder holder;
    public MyQianBaoAdapter(Context context,List<QianBaoResult.DataBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.qianbao_item,null);
            holder.time = (TextView)convertView.findViewById(R.id.time);
            holder.jier = (TextView)convertView.findViewById(R.id.jiner);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // The amount is shown exactly as the record's value text, with no sign or currency added.
        holder.jier.setText(list.get(position).value);
        holder.name.setText(list.get(position).remark);
        holder.time.setText(list.get(position).add_time);
        return convertView;
    }
    class ViewHolder{
        TextView time;
        TextView name;
        TextView jier;
    }
    /**
     * Replacing the list is how rows are updated. notifyDataSetChanged makes the list view call
     * getCount and getView again.
     */
    public void setListBean(List<QianBaoResult.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
}
