/*
 * Lists orders in item_order_underway rows, with labels chosen by the flag given at construction.
 * convert writes the receiver, order number, product name and time for every flag, then the price
 * line and button state for "待使用", "评价" or "售后", and finally loads the order image.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.OrderManageResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderManage2Adapter extends BaseQuickAdapter<OrderManageResult.DataEntity, BaseViewHolder> {
    private static final String TAG = "OrderManage2Adapter";

    private Context context;
    private String flag;

    public OrderManage2Adapter(List<OrderManageResult.DataEntity> data, Context context, String flag) {
        super(R.layout.item_order_underway, data);
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageResult.DataEntity item) {
        helper.setText(R.id.tv_name, "收货人:" + item.accept_name)
                .setText(R.id.order_number, "订单号：" + item.order_no)
                .setText(R.id.tv_product_name, item.goods_title)
                .setText(R.id.tv_time, item.add_time);

        // Any other flag leaves tv_total_prices, tv_status and btn_waitUse as the layout or an
        // earlier bind set them.
        if ("待使用".equals(flag)) {
            helper.setText(R.id.tv_total_prices, "合计总价:" + item.order_amount);
        } else if ("评价".equals(flag)) {

            // Status 14 and 13 set the button text; any other status keeps its current text.
            if (item.status == 14) {
                helper.setText(R.id.btn_waitUse, "已评价");
            } else if (item.status == 13) {
                helper.setText(R.id.btn_waitUse, "待评价");
            }
            helper.setText(R.id.tv_total_prices, "合计总价:" + item.order_amount);
        } else if ("售后".equals(flag)) {
            helper.setText(R.id.tv_status, "待卖家处理退款");
            // INVISIBLE hides the button but keeps its space in the row.
            helper.getView(R.id.btn_waitUse).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_total_prices, "商品退款:" + item.order_amount + "元");
        }

        // Registers btn_waitUse so its taps are reported to the adapter's item-child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.btn_waitUse);

        Glide.with(context)
                .load(item.image)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.img)));
    }
}
