/*
 * Shows reviews in a list. Each row gets the reviewer's avatar, nickname, text and time, plus up
 * to three attached pictures loaded with Picasso. The holder is created once per inflated row and
 * reused from the view tag. setDataBean swaps the backing list and triggers a rebind of all rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;

import java.util.List;

public class PingJiaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<JingDianPingJiaResult.DataBean> dataBean;
    /**
     * Count reported when no list is set, so a null list shows an empty view instead of failing in
     * getCount.
     */
    private int size = 0;

    public PingJiaAdapter(Context context, List<JingDianPingJiaResult.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (dataBean != null) {
            return dataBean.size();
        } else {
            return size;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the review bean; callers that need data must index the
        // list they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.pingjia_listitem, null);
            holder.pingjia_touxiang_image = (ImageView) convertView.findViewById(R.id.pingjia_touxiang_image);
            holder.pingjia_imageview1 = (ImageView) convertView.findViewById(R.id.pingjia_imageview1);
            holder.pingjia_imageview2 = (ImageView) convertView.findViewById(R.id.pingjia_imageview2);
            holder.pingjia_imageview3 = (ImageView) convertView.findViewById(R.id.pingjia_imageview3);
            holder.pingjia_name = (TextView) convertView.findViewById(R.id.pingjia_name);
            holder.pingjia_content_tv = (TextView) convertView.findViewById(R.id.pingjia_content_tv);
            holder.pingjia_time_tv = (TextView) convertView.findViewById(R.id.pingjia_time_tv);
            holder.imagecontent = (LinearLayout) convertView.findViewById(R.id.imagecontent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //在ListView中显示评价内容

        if (dataBean.get(position).image != null) {
            // Picture slots follow the image count. None hides the whole strip, and one to three
            // fill that many slots. Unused slots are INVISIBLE rather than GONE, so the filled
            // ones keep their positions; for example, 2 images show slots 1 and 2 and leave slot 3
            // blank. When image is null this block is skipped and the strip keeps the recycled
            // row's state.
            if (dataBean.get(position).image.size() == 0) {
                holder.imagecontent.setVisibility(View.GONE);
            } else if (dataBean.get(position).image.size() == 1) {
                holder.imagecontent.setVisibility(View.VISIBLE);
                holder.pingjia_imageview1.setVisibility(View.VISIBLE);
                holder.pingjia_imageview2.setVisibility(View.INVISIBLE);
                holder.pingjia_imageview3.setVisibility(View.INVISIBLE);
                Picasso.with(context).load(dataBean.get(position).image.get(0)).into(holder.pingjia_imageview1);
            } else if (dataBean.get(position).image.size() == 2) {
                holder.imagecontent.setVisibility(View.VISIBLE);
                holder.pingjia_imageview1.setVisibility(View.VISIBLE);
                holder.pingjia_imageview2.setVisibility(View.VISIBLE);
                Picasso.with(context).load(dataBean.get(position).image.get(0)).into(holder.pingjia_imageview1);
                Picasso.with(context).load(dataBean.get(position).image.get(1)).into(holder.pingjia_imageview2);
                holder.pingjia_imageview3.setVisibility(View.INVISIBLE);
            } else if (dataBean.get(position).image.size() >= 3) {
                holder.imagecontent.setVisibility(View.VISIBLE);
                holder.pingjia_imageview1.setVisibility(View.VISIBLE);
                holder.pingjia_imageview2.setVisibility(View.VISIBLE);
                holder.pingjia_imageview3.setVisibility(View.VISIBLE);
                Picasso.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).into(holder.pingjia_imageview1);
                Picasso.with(context.getApplicationContext()).load(dataBean.get(position).image.get(1)).into(holder.pingjia_imageview2);
                Picasso.with(context.getApplicationContext()).load(dataBean.get(position).image.get(2)).into(holder.pingjia_imageview3);
            }
        }


        // An empty avatar string skips the load and leaves the image view unchanged.
        if (!dataBean.get(position).avatar.isEmpty()) {
            Picasso.with(context).load(dataBean.get(position).avatar).into(holder.pingjia_touxiang_image);

        }

        // Text fields are set on every bind, so recycled rows never show a previous reviewer's
        // text.
        holder.pingjia_name.setText(dataBean.get(position).nick_name);

        holder.pingjia_content_tv.setText(dataBean.get(position).content);

        holder.pingjia_time_tv.setText(dataBean.get(position).time);


        return convertView;
    }

    /**
     * Replaces the list reference, including with null, which getCount then treats as zero rows,
     * and refreshes the view.
     */
    public void setDataBean(List<JingDianPingJiaResult.DataBean> dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {

        LinearLayout imagecontent;
        ImageView pingjia_touxiang_image;
        ImageView pingjia_imageview1;
        ImageView pingjia_imageview2;
        ImageView pingjia_imageview3;
        TextView pingjia_name;
        TextView pingjia_content_tv;
        TextView pingjia_time_tv;
    }
}
