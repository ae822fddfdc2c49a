/*
 * Supplies pages to a ConvenientBanner through CBPageAdapter.Holder. createView inflates one
 * item_banner view and keeps its image view, and UpdateUI fills that view from a ShipinBean. Each
 * page shows the tupianurl picture. A tap starts VideoPlayActivity with the bean's shipinurl,
 * yingjianid and yonghuid in a bundle.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.AllDeviceDataResult;
import com.torlelor.mymanor.manor.activity.VideoPlayActivity;

public class HomeBannerAdapter implements CBPageAdapter.Holder<AllDeviceDataResult.DataBean.ShipinBean> {
    /**
     * Set in createView and reused by UpdateUI, so each holder instance serves exactly one page
     * view.
     */
    private ImageView imageView;
    private View view;
    @Override
    public View createView(Context context) {
        view= LayoutInflater.from(context).inflate(R.layout.item_banner,null);
        imageView =view.findViewById(R.id.iv_banner);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, AllDeviceDataResult.DataBean.ShipinBean data) {

        // default_image serves as both placeholder and error image; RGB_565 halves bitmap memory
        // compared with the default format.
        Picasso.with(context).load(data.tupianurl)
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
        .config(Bitmap.Config.RGB_565)
        .into(imageView);
        // Clicking the banner opens the video of this device
        imageView.setOnClickListener(view1 -> {
            // The lambda captures this call's data, so when the holder is rebound the new listener
            // replaces the old one with the new page's values.
            Intent intent=new Intent();
            intent.setClass(context, VideoPlayActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("shipinurl",data.shipinurl);
            bundle.putString("yingjianid",data.yingjianid);
            bundle.putString("yonghuid",data.yonghuid);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

    }
}
