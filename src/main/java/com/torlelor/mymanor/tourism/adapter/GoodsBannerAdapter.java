/*
 * Supplies pages to a ConvenientBanner. createView inflates one banner layout and keeps its
 * ImageView, and UpdateUI loads the image URL for a position into that stored view with Picasso.
 * Each holder instance therefore drives a single page view, and createView must run before
 * UpdateUI.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;

public class GoodsBannerAdapter implements CBPageAdapter.Holder<String> {

    private Context context;
    private View view;
    private ImageView imageView;

    public GoodsBannerAdapter(Context context) {
        this.context = context;

    }

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = (ImageView) view.findViewById(R.id.iv_banner);
        // CENTER_CROP fills the page and trims the overflow instead of leaving empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Log.i("图片地址","data="+ data);
        // RGB_565 uses two bytes per pixel instead of four and has no transparency, which halves
        // bitmap memory; the default image covers both loading and failure.
        Picasso.with(context).load(data).error(R.drawable.default_image).placeholder(R.drawable.default_image).config(Bitmap.Config.RGB_565).into(imageView);
    }
}
