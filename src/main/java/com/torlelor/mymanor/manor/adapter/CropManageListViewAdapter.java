/*
 * Shows a list of crops in which each row sits in a swipe menu with delete and update buttons, a
 * status label, a photo and text fields. The owner passes the data in through the constructor or
 * setList, appends more rows with addList, and registers a CropManageListener through
 * setCropManageListener. getView inflates a row layout once and caches its child views in a
 * ViewHolder stored in the view's tag. On each call it refills the row from the bean at that
 * position and sends taps back to the listener as the row position.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CropListResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class CropManageListViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Read by getCount and getView. A null list counts as zero rows, so getView is only reached
     * while it is non-null.
     */
    private List<CropListResult.DataBean> list;
    private Context context;

    public CropManageListViewAdapter(Context context, List<CropListResult.DataBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Stores the caller's list by reference and redraws. Passing null empties the view.
     */
    public void setList(List<CropListResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list instead of appending to the current one, so the list given to setList or
     * the constructor is left unchanged, and a null on either side counts as empty. For example,
     * 10 current rows plus a page of 5 give 15 rows, and the new rows show below the old ones.
     */
    public void addList(List<CropListResult.DataBean> list) {
        List<CropListResult.DataBean> merged = new ArrayList<>();
        if (this.list != null) {
            merged.addAll(this.list);
        }
        if (list != null) {
            merged.addAll(list);
        }
        this.list = merged;
        notifyDataSetChanged();
    }

    /**
     * Both getItem and getItemId return the position itself, not the bean.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fragment_cropmanagementitem, null);
            holder.mSwipeMenuLayout = (EasySwipeMenuLayout) convertView.findViewById(R.id.easy_swipe_menu);
            holder.cropmanageitem_name = (TextView) convertView.findViewById(R.id.cropmanageitem_name);
            holder.cropmanageitem_time = (TextView) convertView.findViewById(R.id.cropmanageitem_time);
            holder.cropmanageitem_place = (TextView) convertView.findViewById(R.id.cropmanageitem_place);
            holder.cropmanageitem_remark = (TextView) convertView.findViewById(R.id.cropmanageitem_remark);
            holder.cropmanageitem_type = (TextView) convertView.findViewById(R.id.cropmanageitem_type);
            holder.croplist_item_rl = (LinearLayout) convertView.findViewById(R.id.croplist_item_rl);
            holder.crop_image = (ImageView) convertView.findViewById(R.id.crop_image);
            holder.get_crop = (TextView) convertView.findViewById(R.id.get_crop);
            holder.delete_crop = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tv_update = (TextView) convertView.findViewById(R.id.tv_update);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the first image URL is shown. Skipping both the memory cache and the disk cache
        // means the image is fetched again each time the row is bound.
        List<String> images = list.get(position).image;
        if (images != null && images.size() > 0) {
            Glide.with(context.getApplicationContext()).load(list.get(position).image.get(0)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_image).into(holder.crop_image);
        } else {
            // Loading null still goes through Glide, so any earlier request on the reused
            // ImageView is replaced and the placeholder shows instead of the previous row's photo.
            Glide.with(context.getApplicationContext()).load((String) null).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_image).into(holder.crop_image);
        }

        // String concatenation turns a null name, type, time or place into the text "null" instead
        // of throwing.
        String bozhongsj = list.get(position).bozhongsj;
        holder.cropmanageitem_name.setText(list.get(position).mingcheng + "");
        holder.cropmanageitem_type.setText("(" + list.get(position).leixing + ")");
        holder.cropmanageitem_time.setText("播种时间：" + bozhongsj);
        holder.cropmanageitem_place.setText("播种地点：" + list.get(position).weizhi);

        // Only the status codes "0", "1" and "3" set the label text and colour. Any other or null
        // status leaves the label empty.
        holder.get_crop.setText("");
        if (list.get(position).zhuangtai != null) {
            if (list.get(position).zhuangtai.equals("0")) {
                holder.get_crop.setText("种植中");
                holder.get_crop.setTextColor(ContextCompat.getColor(context, R.color.Theme));
            } else if (list.get(position).zhuangtai.equals("1")) {
                holder.get_crop.setText("已收获");
                holder.get_crop.setTextColor(Color.GRAY);
            } else if (list.get(position).zhuangtai.equals("3")) {
                holder.get_crop.setText("可收获");
                holder.get_crop.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }

        // Listeners are attached again on every bind, so a recycled row reports its current
        // position and not the one it was first inflated for. The swipe menu is reset before the
        // listener is called.
        holder.delete_crop.setOnClickListener(v -> {
            holder.mSwipeMenuLayout.resetStatus();
            cropManageListener.DeleteCrop(position);
        });

        holder.tv_update.setOnClickListener(v1 -> {
            holder.mSwipeMenuLayout.resetStatus();
            cropManageListener.ModifyCrop(position);
        });

        // The label's tap only reaches GetCrop when the status is "3". Other statuses do nothing
        // on tap.
        holder.get_crop.setOnClickListener((view) -> {
            if (list.get(position).zhuangtai != null && list.get(position).zhuangtai.equals("3")) {
                cropManageListener.GetCrop(position, holder.get_crop);
            }
        });

        holder.croplist_item_rl.setOnClickListener(v13 -> cropManageListener.MyItemClick(position));
        return convertView;
    }

    private class ViewHolder {
        EasySwipeMenuLayout mSwipeMenuLayout;
        LinearLayout croplist_item_rl;
        TextView cropmanageitem_name, cropmanageitem_type, cropmanageitem_time, cropmanageitem_place, cropmanageitem_remark, get_crop, delete_crop, tv_update;
        ImageView crop_image;
    }

    /**
     * Must be set before any row is tapped, because every handler calls it directly.
     */
    public CropManageListener cropManageListener;

    /**
     * Each callback receives the row's adapter position. GetCrop also receives that row's status
     * label view.
     */
    public interface CropManageListener {
        void ModifyCrop(int positon);

        void DeleteCrop(int position);

        void GetCrop(int position, TextView text);

        void MyItemClick(int position);
    }

    public void setCropManageListener(CropManageListener cropManageListener) {

        this.cropManageListener = cropManageListener;
    }


}
