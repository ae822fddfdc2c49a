/*
 * Lists scenic entries with a cover image, title and summary, and opens the detail screen for an
 * entry when its button is tapped. Rows are inflated once and their views cached in a holder
 * stored as the tag. Each bind loads the entry's first image and resets the button's click handler
 * for the current position.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ScenceListBean;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;

import java.util.List;

public class ScenceListAdapter extends BaseAdapter {
    private Context context;
    private List<ScenceListBean.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Overwritten on every getView call; it only holds the holder of the row being bound.
     */
    private ViewHolder holder;

    public ScenceListAdapter(Context context, List<ScenceListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.scence_list_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.neirong = (TextView) convertView.findViewById(R.id.neirong);
            holder.xiangqing = (Button) convertView.findViewById(R.id.xiangqing);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only element 0 of show_img is loaded, so each entry needs at least one image in that
        // list.
        Glide.with(context.getApplicationContext())
                .load(list.get(i).show_img.get(0))
                .placeholder(R.drawable.default_image)
                .into(holder.img);

        holder.title.setText(list.get(i).title);
        holder.neirong.setText(list.get(i).zhaiyao);

        holder.xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the entry's id and title plus fixed values for page, tag,
                // flag and time. Position i is read again at click time, so the list must still
                // hold that index when the button is tapped.
                Intent intent = new Intent();
                intent.setClass(context,ScenicDetailActivity.class);
                intent.putExtra("scenic_id",list.get(i).ids);
                intent.putExtra("name",list.get(i).title);
                intent.putExtra("page","0");
                intent.putExtra("tag","1");
                intent.putExtra("flag","3");
                intent.putExtra("time","0");
                context.startActivity(intent);
            }
        });

        return convertView;
    }
    class ViewHolder {
        ImageView img;
        TextView title;
        TextView neirong;
        Button xiangqing;
    }
}
