/*
 * Fills tese_listitem rows through BaseQuickAdapter with an item's characteristic name, summary
 * and first image. Tapping the image opens ImagePagerActivity with that single image. Tapping the
 * text view opens TeSeDetailsActivity with the item's ids and name. setDataBeen hands a new list
 * to setNewData, which replaces the adapter data and refreshes the rows.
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
import com.torlelor.mymanor.bean.ScenicTeSeResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.tourism.activity.TeSeDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewTeSeAdapter extends BaseQuickAdapter<ScenicTeSeResult.DataBean, BaseViewHolder> {
    private List<ScenicTeSeResult.DataBean> dataBeen;
    private List<String> list = new ArrayList<>();
    private Context context;

    public NewTeSeAdapter(Context context, @Nullable List<ScenicTeSeResult.DataBean> data) {
        // The base adapter inflates this layout for each row and keeps data as its item list.
        super(R.layout.tese_listitem, data);
        this.context = context;
    }

    public void setDataBeen(List<ScenicTeSeResult.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
        // convert reads each item from the base adapter's data, not from dataBeen.
        setNewData(dataBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicTeSeResult.DataBean item) {
        // Views are fetched through the helper on each bind, and the click handlers are set again
        // so they capture the current item.
        ImageView jingdian_img = (ImageView) helper.getView(R.id.jingdian_img);
        TextView jingdian_name = (TextView) helper.getView(R.id.jingdian_name);
        TextView jingdian_zhaiyao = (TextView) helper.getView(R.id.jingdian_zhaiyao);
        TextView text = (TextView) helper.getView(R.id.text);
        // Null fields clear the TextView for this item.
        if (item.characteristic != null) {
            jingdian_name.setText(item.characteristic);
        } else {
            jingdian_name.setText("");
        }
        if (item.newcontent != null) {
            jingdian_zhaiyao.setText(item.newcontent);
        } else {
            jingdian_zhaiyao.setText("");
        }
        // The image loads only when at least one URL exists. Otherwise the view shows the default
        // drawable.
        if (item.newimage != null && item.newimage.size() != 0) {
            Glide.with(context.getApplicationContext()).load(item.newimage.get(0)).error(R.drawable.default_image).into(jingdian_img);
        } else {
            Glide.with(context.getApplicationContext()).load(R.drawable.default_image).into(jingdian_img);
        }
        jingdian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to show when the item has no image
                if (item.newimage == null || item.newimage.isEmpty()) {
                    return;
                }
                // The shared list is cleared and then replaced, so each tap sends a list holding
                // exactly one URL, opened at index 0.
                list.clear();
                list = new ArrayList<>();
                list.add(item.newimage.get(0));
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("image_urls", (Serializable) list);
                int i = 0;
                intent.putExtra("image_index", i);
                context.startActivity(intent);
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // Passes the raw characteristic, which can be null here even though the row showed
                // an empty string for it.
                mIntent.putExtra("id", item.ids);
                mIntent.putExtra("name", item.characteristic);
                mIntent.setClass(context, TeSeDetailsActivity.class);
                context.startActivity(mIntent);
            }
        });
    }
}
