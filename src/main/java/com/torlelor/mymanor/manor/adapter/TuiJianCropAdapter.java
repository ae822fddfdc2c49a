/*
 * Binds each recommended crop from TuijianCropResult into a crop_item view: its image, its name
 * and a button that opens CommonWebViewActivity on the item's url. BaseQuickAdapter calls convert
 * for each item as its row is shown, and this class adds only that binding.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.CommonWebViewActivity;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TuiJianCropAdapter extends BaseQuickAdapter<TuijianCropResult.DataBean,BaseViewHolder> {

    /**
     * Used both for Glide loads and for starting the web page activity.
     */
    private Context context;
    private static final String TAG = "TuiJianCropAdapter";

    public TuiJianCropAdapter(Context context, @NonNull List<TuijianCropResult.DataBean> data) {
        super(R.layout.crop_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuijianCropResult.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        // load_ing shows while the image loads, and centerCrop fills the view by cropping.
        Glide.with(context).load(item.image).placeholder(R.drawable.load_ing).centerCrop().into(imageView);
        helper.setText(R.id.crop_name,item.name);
        helper.getView(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: url="+item.url);
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                // The item's url and a fixed heading travel as the "url" and "title" extras.
                intent.putExtra("url",item.url);
                intent.putExtra("title","作物百科");
                context.startActivity(intent);
            }
        });
    }
}
