/*
 * Fills zixunlist_item rows in a ListView from FaXianBean.ListBean records. Each row shows title,
 * zhaiyao, the first img_url, nick_name, site_title, add_time, the click count and an avatar.
 * getView inflates a row only when none is recycled, keeps its views in a ViewHoder attached as
 * the tag, and rebinds every field on each call. setListBean swaps the backing list and triggers a
 * redraw.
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
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class ZiXunListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<FaXianBean.ListBean> list;
    /**
     * Reassigned on each getView call; it refers only to the row currently being bound.
     */
    private ZiXunListAdapter.ViewHoder holder;
    private Context context;

    public ZiXunListAdapter(Context context, List<FaXianBean.ListBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter can be created before data is set.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the caller's list rather than a copy and redraws.
     */
    public void setListBean(List<FaXianBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only a fresh row pays for inflation and lookups; recycled rows reuse the holder stored
        // in the tag.
        if (view == null) {
            holder = new ZiXunListAdapter.ViewHoder();
            view = inflater.inflate(R.layout.zixunlist_item, null);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.neirong = (TextView) view.findViewById(R.id.neirong);
            holder.img = (ImageView) view.findViewById(R.id.img);
            // The later lookups have no casts because findViewById infers the field's type.
            holder.nick_name = view.findViewById(R.id.user_name);
            holder.yonghutouxiang = view.findViewById(R.id.yonghutouxiang);
            holder.address = view.findViewById(R.id.didian);
            holder.time = view.findViewById(R.id.time);
            holder.click = view.findViewById(R.id.liulan);
            view.setTag(holder);

        } else {
            holder = (ViewHoder) view.getTag();
        }
        holder.title.setText(list.get(position).title);
        holder.neirong.setText(list.get(position).zhaiyao);
        // Only the first image URL is shown, so img_url must hold at least one entry.
        // default_image shows until the load finishes.
        Glide.with(context.getApplicationContext()).load(list.get(position).img_url.get(0)).placeholder(R.drawable.default_image).into(holder.img);
        holder.nick_name.setText(list.get(position).nick_name);
        holder.address.setText(list.get(position).site_title);
        holder.time.setText(list.get(position).add_time);
        // Appending an empty string turns click into text; an int passed to setText would be read
        // as a string resource id.
        holder.click.setText(list.get(position).click + "");
        Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(holder.yonghutouxiang);
        return view;
    }

    /**
     * Package-visible cache of the row's views, filled once per inflated row.
     */
    class ViewHoder {
        TextView title, neirong, nick_name, address, time, click;
        ImageView img;
        CircleImageView yonghutouxiang;
    }
}
