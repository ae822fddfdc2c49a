/*
 * Renders one banner page under the banner library's holder contract. createView inflates the page
 * and keeps its ImageView in a field. UpdateUI then loads the item's image into that same field
 * and wires the tap, so it depends on createView having run on this holder first.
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
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.tourism.activity.BannerWebViewActivity;

import java.util.List;

public class PageBannerAdapter implements CBPageAdapter.Holder<BannerResult.DataBean> {

    private Context context;
    private List<BannerResult.DataBean> datalist;
    private ImageView imageView;
    private View view;

    public PageBannerAdapter(Context context, List<BannerResult.DataBean> datalist) {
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
    public void UpdateUI(final Context context,int i, final BannerResult.DataBean data) {
        Log.i("图片地址", "" + i);
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory at the
        // cost of alpha.
        Picasso.with(context)
                .load(data.imgsrc)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .config(Bitmap.Config.RGB_565)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" does nothing and type "1" opens the page in link; any other type falls
                // through both checks, so the tap does nothing.
                if (data.type.equals("2")){
                    return;
                }
                if (data.type.equals("1")){
                    Intent intent=new Intent(context,BannerWebViewActivity.class);
                    intent.putExtra("url",data.link);
                    context.startActivity(intent);
                }

            }
        });
    }
}
