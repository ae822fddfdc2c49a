package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JiFenResult;

import java.util.List;

/**
 * Lists points records. Each row shows a fixed icon, the remark, the add time and the points value
 * with a sign. setListBean can swap the list at any time and triggers a refresh. A null list shows
 * no rows.
 */
public class MyJiFenAdapter extends BaseAdapter {
    private Context context;
    private List<JiFenResult.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the row bound most recently. getView reassigns it on every call, so it
     * carries no state between rows.
     */
    private ViewHolder holder;

    public MyJiFenAdapter(Context context,List<JiFenResult.DataBean> list){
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
        // Inflated views keep their child lookups in a ViewHolder stored as the tag, so recycled
        // rows skip findViewById.
        if(convertView==null){
            holder =new ViewHolder();
            convertView=inflater.inflate(R.layout.jifenjilv_iten,null);
            holder.mImageView =(ImageView)convertView.findViewById(R.id.image);
            holder.name =(TextView)convertView.findViewById(R.id.name);
            holder.jifen =(TextView)convertView.findViewById(R.id.jifen);
            holder.time =(TextView)convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // The sign follows is_delete: "0" puts a plus before the value, and any other value puts a
        // minus.
        if(list.get(position).is_delete.equals("0")){
            holder.jifen.setText("积分 +" + list.get(position).value);
        }else{
            holder.jifen.setText("积分 -" + list.get(position).value);
        }
        holder.mImageView.setImageResource(R.drawable.icon_integral_detail);
        holder.name.setText(list.get(position).remark);
        holder.time.setText(list.get(position).add_time);
        return convertView;
    }
    class ViewHolder{
        ImageView mImageView;
        TextView name;
        TextView jifen;
        TextView time;
    }

    /**
     * Replaces the backing list, which may be null, and redraws so getCount and getView read the
     * new list.
     */
    public void setListBean(List<JiFenResult.DataBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
}
