/*
 * Binds each product of an order detail to a row with its logo image, full name, unit price,
 * quantity and a computed subtotal.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyShopOrderDetailAdapter extends BaseQuickAdapter<MyShopOrderDetailResult.DataEntity.ListProductEntity, BaseViewHolder> {
    private Context context;

    public MyShopOrderDetailAdapter(@Nullable List<MyShopOrderDetailResult.DataEntity.ListProductEntity> data, Context context) {
        super(R.layout.item_myshop_order_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShopOrderDetailResult.DataEntity.ListProductEntity item) {
        Glide.with(context)
                .load(item.logoImg)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.image));
        // The subtotal multiplies salesPrice by count before the string join, so for example 12.5
        // and 3 give 小计：¥37.5. The unit price beside it is shown without formatting.
        helper.setText(R.id.goods_name, item.productFullName)
                .setText(R.id.nit_price, item.salesPrice + "")
                .setText(R.id.tv_number, "x" + item.count)
                .setText(R.id.tv_subtotal, "小计：¥" + item.salesPrice * item.count);

    }
}
