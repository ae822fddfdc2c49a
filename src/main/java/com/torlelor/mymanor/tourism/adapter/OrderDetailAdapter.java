/*
 * Shows each goods entry of an order as an item_order_detail row: BaseQuickAdapter inflates the
 * row and calls convert with its item, which loads the goods image and writes the name, price and
 * quantity.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.OrderDetailResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailResult.DataEntity.GoodsEntity, BaseViewHolder> {
    private static final String TAG = "OrderDetailAdapter";

    private Context context;

    public OrderDetailAdapter(List<OrderDetailResult.DataEntity.GoodsEntity> data, Context context) {
        super(R.layout.item_order_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResult.DataEntity.GoodsEntity item) {
        // load_ing is shown while loading and also if the load fails; centerCrop fills the
        // ImageView, cropping the overflow.
        Glide.with(context)
                .load(item.img_url)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.img)));

        helper.setText(R.id.tv_goods_name, item.goods_title);
        // A real_price of 12.5 shows as "12.5 元", and a quantity of 3 as "x 3".
        helper.setText(R.id.tv_goods_price, item.real_price + " 元");
        helper.setText(R.id.tv_goods_number, "x " + item.quantity);
    }
}
