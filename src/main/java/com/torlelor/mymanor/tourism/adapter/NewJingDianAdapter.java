/*
 * Binds scenic spot entries to rows with title, summary and image. Tapping the more text opens the
 * spot screen with the entry's ids. Tapping the image opens a full-screen image pager holding just
 * that image, starting at index 0.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingDianResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewJingDianAdapter extends BaseQuickAdapter<JingDianResult.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the single-image list for the latest image tap, and each tap replaces it with a new
     * one-entry list.
     */
    private List<String> list=new ArrayList<>();


    public NewJingDianAdapter(Context context, @Nullable List<JingDianResult.DataBean> data) {
        super(R.layout.jingdian_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final JingDianResult.DataBean item) {
        ImageView jingdian_img = (ImageView) helper.getView(R.id.jingdian_img);
        TextView jingdian_name = (TextView) helper.getView(R.id.jingdian_name);
        TextView jingdian_jianjie = (TextView) helper.getView(R.id.jingdian_zhaiyao);
        TextView jingdian_gengduo = (TextView) helper.getView(R.id.text);
        jingdian_name.setText(item.title);
        jingdian_jianjie.setText(item.zhaiyao);
        // Uses the application context, so the load is not tied to an activity's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(item.img_url)
                .placeholder(R.drawable.default_image)
                .into(jingdian_img);
        jingdian_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The ids value is passed under the key id.
                intent.putExtra("id", item.ids);
                intent.setClass(context, SiteSpotsActivity.class);
                context.startActivity(intent);
            }
        });
        jingdian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                list=new ArrayList<>();
                list.add(item.img_url);
                Intent intent = new Intent(context, ImagePagerActivity.class);
                // Cast to Serializable so the ArrayList is stored as a serializable extra under
                // image_urls, with image_index 0 pointing at its only picture.
                intent.putExtra("image_urls", (Serializable) list);
                intent.putExtra("image_index", 0);
                context.startActivity(intent);
            }
        });

    }
}
