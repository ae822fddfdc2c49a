/*
 * Holds one banner page for the top-data banners, following the same createView-then-UpdateUI
 * order as the other banner holder. The image is loaded into the ImageView kept from createView. A
 * tap on a type "1" banner opens the web view with title, summary, link and image passed as
 * extras.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.TopResult;
import com.torlelor.mymanor.tourism.activity.BannerWebViewActivity;

import java.util.List;

public class PageBannerAdapter_ implements CBPageAdapter.Holder<TopResult.DataBean.BannerBean> {

    private Context context;
    private List<TopResult.DataBean.BannerBean> datalist;
    private ImageView imageView;
    private View view;

    public PageBannerAdapter_(Context context, List<TopResult.DataBean.BannerBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public View createView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = (ImageView) view.findViewById(R.id.iv_banner);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, int i, final TopResult.DataBean.BannerBean data) {
        Log.i("图片地址", "" + i);
        // Low-memory bitmap config; the default image covers both loading and failure.
        Picasso.with(context)
                .load(data.imgsrc)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .config(Bitmap.Config.RGB_565)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" returns at once, and types other than "1" and "2" also do nothing on
                // tap.
                if (data.type.equals("2")){
                    return;
                }
                if (data.type.equals("1")){
                    Log.i("链接地址", data.link);
                    Intent intent=new Intent(context,BannerWebViewActivity.class);
                    // A null name or resume is replaced by a fixed fallback, so the web view
                    // always receives a non-null title and summary; link and image are passed as
                    // they are.
                    intent.putExtra("title",data.name==null?"示例应用":data.name);
                    intent.putExtra("jianjie",data.resume==null?" ":data.resume);
                    intent.putExtra("url",data.link);
                    intent.putExtra("image",data.imgsrc);
                    context.startActivity(intent);
                }

            }
        });
    }
}
