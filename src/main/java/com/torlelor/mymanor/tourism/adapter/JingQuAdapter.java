/*
 * Shows one image per JingQuResult.DataBean row in a ListView, loading each img_url through Glide
 * with a default image as placeholder. The list can come from the constructor or be swapped later
 * with setListBean, which triggers a redraw; a null list shows no rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingQuResult;

import java.util.List;

public class JingQuAdapter extends BaseAdapter {
    private ViewHolde holde;

    private Context context;
    private LayoutInflater inflater;

    private List<JingQuResult.DataBean> list;

    public JingQuAdapter(Context context, List<JingQuResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<JingQuResult.DataBean> list) {
        // The caller's list is kept by reference, so later changes to it appear on the next
        // redraw.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflation and view lookup happen only when there is no row to recycle; the holder is
        // stored in the view's tag and read back for recycled rows.
        if (convertView == null) {
            holde = new ViewHolde();
            convertView = inflater.inflate(R.layout.jingqu_item, null);
            holde.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holde);
        } else {
            holde = (ViewHolde) convertView.getTag();
        }

        // Each row's img_url must be non-null, since the emptiness test below calls isEmpty on it.
        Log.i("tupiandizhi", list.get(position).img_url);
        // An empty img_url skips the url load, and the image view is reset to the placeholder.
        if (!list.get(position).img_url.isEmpty()){
            Glide.with(context.getApplicationContext()).load(list.get(position).img_url)
                    .placeholder(R.drawable.default_image).into(holde.imageView);
        } else {
            Glide.with(context.getApplicationContext()).load((String) null)
                    .placeholder(R.drawable.default_image).into(holde.imageView);
        }
        return convertView;
    }

    class ViewHolde {
        ImageView imageView;
    }
}
