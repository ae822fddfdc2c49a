/*
 * Binds GetFuWuRenResult.DataEntity items into the getfuwuren_item layout through
 * BaseQuickAdapter, which inflates each row and calls convert with the item for that position.
 * convert loads the tupian URL with Glide into the image view, showing a loading drawable until
 * the picture arrives, and puts xingming on the name view.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.GetFuWuRenResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetFuWuRenAdapter extends BaseQuickAdapter<GetFuWuRenResult.DataEntity,BaseViewHolder>{
    private Context context;
    public GetFuWuRenAdapter(Context context, @Nullable List<GetFuWuRenResult.DataEntity> data) {
        super(R.layout.getfuwuren_item,data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetFuWuRenResult.DataEntity item) {

        Glide.with(context)
                .load(item.tupian)
                .placeholder(R.drawable.load_ing)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.name,item.xingming);
    }

}
