/*
 * Shows FaXianBean list entries as rows with a cover image, the entry's avatar, title, nick_name
 * and click count, and reuses row views through a ViewHolder kept in the row tag. Both images load
 * through Glide with a default placeholder, and setListBean swaps the backing list and redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.FaXianBean;

import java.util.List;

public class GongLvListAdapter extends BaseAdapter {

    private List<FaXianBean.ListBean> list;
    private Context context;
    private ViewHolder holder;
    private LayoutInflater inflater;

    public GongLvListAdapter(Context context, List<FaXianBean.ListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<FaXianBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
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
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates and looks up the child views only when no recycled row is passed in.
        if (view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.gonglvlist_item, null);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.address = (TextView) view.findViewById(R.id.didian);
            holder.click = (TextView) view.findViewById(R.id.liulan);
            holder.image = (ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Glide is bound to the application context, so loads are not tied to the hosting screen's
        // lifecycle. The cover is the first entry of img_url, so an empty list there makes get(0)
        // throw.
        Glide.with(context.getApplicationContext()).load(list.get(position).img_url.get(0)).placeholder(R.drawable.default_image).into(holder.img);
        Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(holder.image);
        // Concatenating with "" makes the argument a String, so setText shows the count as text
        // instead of taking an int as a resource id.
        holder.click.setText(""+list.get(position).click);
        holder.title.setText(list.get(position).title);
        // The address view shows nick_name.
        holder.address.setText(list.get(position).nick_name);
        return view;
    }

    class ViewHolder {
        ImageView img;
        TextView title;
        TextView address;
        TextView click;
        ImageView image;
    }
}
