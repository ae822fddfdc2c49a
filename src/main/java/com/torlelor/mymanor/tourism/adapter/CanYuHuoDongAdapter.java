/*
 * Lists the activities a user has joined in a ListView. Each row shows the poster's avatar and
 * nickname, a cover image, title, start time, venue and a status badge. setListBean replaces the
 * list and redraws. getView reuses the row's ViewHolde from its tag or inflates a new one. It then
 * fills the shown views from the item at that position, or skips the fill when the list is null or
 * empty. Images, nickname and badge are set in every case, including the empty ones, so a recycled
 * row does not keep the previous item's values for them.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.widget.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CanYuHuoDongAdapter extends BaseAdapter {

    private Context context;
    private List<CanyuHuoDongResult.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Points to the holder of the most recently bound row and is reassigned on every getView call.
     */
    private ViewHolde holde;

    public CanYuHuoDongAdapter(Context context, List<CanyuHuoDongResult.DataBean> list) {
        this.context = context;
        this.list = list;
        // The inflater is created once from the given context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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

    public void setListBean(List<CanyuHuoDongResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holde = new ViewHolde();
            // The views are found once here and cached in the holder, so rebinding a recycled row
            // needs no further lookups.
            convertView = inflater.inflate(R.layout.canyuhuodong_item, null);
            holde.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            holde.nick_name = (TextView) convertView.findViewById(R.id.nick_name);
            holde.province = (TextView) convertView.findViewById(R.id.province);
            holde.huodou_listitem_img = (AppCompatImageView) convertView.findViewById(R.id.huodou_listitem_img);
            holde.content = (TextView) convertView.findViewById(R.id.content);
            holde.huodong_listitem_time = (TextView) convertView.findViewById(R.id.huodong_listitem_time);
            holde.huodong_listitem_address = (TextView) convertView.findViewById(R.id.huodong_listitem_address);
            holde.tag = (ImageView) convertView.findViewById(R.id.tag);
            holde.zhuangtai = (ImageView) convertView.findViewById(R.id.zhuangtai);
            convertView.setTag(holde);
        } else {
            holde = (ViewHolde) convertView.getTag();
        }

        if (list == null || list.size() == 0) {
            //不进行任何操作
        } else {

            // Both images bypass the memory and disk caches, so every bind loads from the URL
            // again, with default_image shown meanwhile. Null or empty URLs show default_image.
            if (list.get(position).avatar != null && !list.get(position).avatar.equals("")) {
                Glide.with(context.getApplicationContext())
                        .load(list.get(position).avatar)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_image)
                        .into(holde.touxiang);
            } else {
                // Loading null also clears any request the recycled view still had pending, so a
                // late image from an earlier row cannot land in this one.
                Glide.with(context.getApplicationContext())
                        .load((String) null)
                        .placeholder(R.drawable.default_image)
                        .into(holde.touxiang);
            }
            // Null and empty names both become an empty string, clearing old text from a recycled
            // row.
            if (list.get(position).nick_name != null && !list.get(position).nick_name.equals("")) {
                holde.nick_name.setText(list.get(position).nick_name);
            } else {
                holde.nick_name.setText("");
            }

            //显示图片
            if (list.get(position).img != null && !list.get(position).img.equals("")) {
                Glide.with(context.getApplicationContext())
                        .load(list.get(position).img)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_image)
                        .into(holde.huodou_listitem_img);
            } else {
                // Like the avatar branch, the null load clears any earlier cover request on this
                // view before the placeholder is shown.
                Glide.with(context.getApplicationContext())
                        .load((String) null)
                        .placeholder(R.drawable.default_image)
                        .into(holde.huodou_listitem_img);
            }

            holde.content.setText(list.get(position).title);
            // The start time gets the suffix " 开始": gather_time "10:00" reads "10:00 开始", and a
            // null gather_time shows as "null 开始".
            holde.huodong_listitem_time.setText(list.get(position).gather_time + " 开始");
            holde.huodong_listitem_address.setText(list.get(position).venue);

            // absctivity_action must not be null. Only these two status strings pick a badge
            // drawable; any other value shows none.
            holde.zhuangtai.setBackgroundDrawable(null);
            // The reset just above stops a recycled row from keeping the previous row's badge when
            // neither status matches.
            if (list.get(position).absctivity_action.equals("活动进行中")) {
                holde.zhuangtai.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.huodong_ing));
            }
            if (list.get(position).absctivity_action.equals("活动已结束")) {
                holde.zhuangtai.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.huodong_jieshu));
            }
        }
        return convertView;
    }

    class ViewHolde {
        CircleImageView touxiang;
        TextView nick_name;
        TextView province;
        AppCompatImageView huodou_listitem_img;
        TextView content;
        TextView huodong_listitem_time;
        TextView huodong_listitem_address;
        ImageView zhuangtai;
        ImageView tag;
    }
}
