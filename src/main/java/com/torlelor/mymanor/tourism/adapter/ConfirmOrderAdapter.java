/*
 * Binds each cart entry of a confirm-order result into an item_confirm_order row through
 * BaseQuickAdapter, which calls convert for each row it binds, passing that row's holder and
 * entry.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ScenicStoreConfirmOrderResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity,BaseViewHolder> {
    private Context context;
    private static final String TAG = "ConfirmOrderAdapter";
    public ConfirmOrderAdapter(List<ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity> data, Context context) {
        super(R.layout.item_confirm_order, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity cartMapEntity) {
        // The loading drawable serves as both placeholder and error image, so a failed load looks
        // the same as one still in progress.
        Glide.with(context)
                .load(cartMapEntity.smallImgUrl)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.tv_goods_name,cartMapEntity.productFullName);
        // salesPrice is appended to an empty string so setText gets its text form; on the next
        // line, a quantity of 3 shows as "x 3".
        baseViewHolder.setText(R.id.tv_goods_price,cartMapEntity.salesPrice+"");
        baseViewHolder.setText(R.id.tv_goods_number,"x "+cartMapEntity.quantity);

    }
}
