package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;

import dp.c_2;

import java.util.List;

public class MyShopOrderDetailAdapter extends c_2<MyShopOrderDetailResult.DataEntity.ListProductEntity, dp.e_2> {
    private Context context;

    public MyShopOrderDetailAdapter(@Nullable List<MyShopOrderDetailResult.DataEntity.ListProductEntity> data, Context context) {
        super(R.layout.item_myshop_order_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(dp.e_2 helper, MyShopOrderDetailResult.DataEntity.ListProductEntity item) {
        Glide.with(context)
                .load(item.logoImg)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.e(R.id.image));
        // The product is computed before joining the string, because * binds tighter than +. Price
        // 12 and count 3 give a subtotal of 36. The unit price is shown without a currency sign.
        helper.a(R.id.goods_name, item.productFullName)
                .a(R.id.nit_price, item.salesPrice + "")
                .a(R.id.tv_number, "x" + item.count)
                .a(R.id.tv_subtotal, "小计：¥" + item.salesPrice * item.count);

    }
}
