/*
 * Fills list rows with a cover image from img_url, an avatar and the love value shown in the
 * dianzan view. On first inflation it makes the background of the view with id layout partly
 * transparent. Each bind logs the bean's title and ids, loads both images with Glide inside a try,
 * and then sets the love text. setListBean replaces the data and redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class JiaXiangAdapter extends BaseAdapter {

    private List<FaXianBean.ListBean> list;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public JiaXiangAdapter(Context context, List<FaXianBean.ListBean> list) {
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
        // A null list counts as empty, so no rows appear until data is set.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        // A row is inflated only when none is recycled, and the background fade below is applied
        // once at that point because it stays on the reused view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.page_jiaxiang_item, null);
            holder.fengmian = (ImageView) convertView.findViewById(R.id.fengmiantp);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            holder.dianzan = (TextView) convertView.findViewById(R.id.dianzan);
            View layout = convertView.findViewById(R.id.layout);
            // The fade is skipped when the inflated row has no view with that id.
            if (layout != null) {
                Drawable background = layout.getBackground();
                // mutate gives this view its own drawable state. Setting alpha to 150 of 255
                // therefore fades only this background and not other views built from the same
                // drawable resource.
                Drawable mutate = background.mutate();
                mutate.setAlpha(150);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        rootView = convertView;

        // Logged on every bind. holder.fengmian prints the ImageView object, not an image address.
        Log.i("地址值：", "标题：" + list.get(position).title + ",ids:" + list.get(position).ids + "，图片地址：" + holder.fengmian);
        // An empty img_url loads no cover, so the placeholder shows. Any other failure is logged
        // with title and ids and the row still binds. If the cover load throws, the avatar load
        // is skipped.
        try {
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).img_url.isEmpty() ? null : list.get(position).img_url.get(0))
                    .placeholder(R.drawable.default_image)
                    .into(holder.fengmian);
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).avatar)
                    .placeholder(R.drawable.default_image)
                    .into(holder.touxiang);
        } catch (Exception e) {
            Log.i("错误值", "标题：" + list.get(position).title + ",ids:" + list.get(position).ids);
        }
        // Concatenating with "" hands setText a String, so the love value is shown as text.
        holder.dianzan.setText(list.get(position).love + "");


        return rootView;
    }

    class ViewHolder {
        ImageView fengmian;
        CircleImageView touxiang;
        RelativeLayout layout;
        TextView dianzan;
    }

}
