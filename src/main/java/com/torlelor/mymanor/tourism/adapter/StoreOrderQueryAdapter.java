package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.StoreOrderResult;

import java.util.List;

/**
 * 以订单状态判断各项显示
 */
public class StoreOrderQueryAdapter extends dp.a_2<StoreOrderResult.DataEntity, dp.e_2> {
    private Context context;

    public StoreOrderQueryAdapter(List<StoreOrderResult.DataEntity> datas, Context context) {
        super(R.layout.item_order_query, datas);
        this.context = context;
    }

    @Override
    protected void convert(dp.e_2 helper, StoreOrderResult.DataEntity item) {
            Log.i(TAG, "convert: item.status=" + item.ordersState);
        helper
                .a(R.id.tv_order_number,"订单号:"+item.ordersNo)
                .a(R.id.tv_time,item.createTime);

        // Reset on every bind because states 1 and 4 hide this view, states 6 and 9 hide the price block and
        // show the status. Without it, a row reused from such an order would keep that.
        helper.e(R.id.linearLayout).setVisibility(View.VISIBLE);
        helper.e(R.id.bottom_linear).setVisibility(View.VISIBLE);
        helper.e(R.id.btn_status).setVisibility(View.GONE);
        helper.e(R.id.btn_waitPayment).setVisibility(View.VISIBLE);
        helper.a(R.id.tv_status, "");

        // Only the states listed here change the layout. Any other state keeps just the header
        // fields and the reset above.
        switch (item.ordersState) {
            case 0:
                helper.e(R.id.bottom_linear).setVisibility(View.VISIBLE);
                helper.e(R.id.btn_status).setVisibility(View.GONE);
                // For example, finalAmount 40 gives "合计总价:40".
                helper.a(R.id.tv_total_prices, "合计总价:" + item.finalAmount);
                break;
            case 3:
                helper.a(R.id.tv_total_prices,"合计总价:"+item.finalAmount);
                helper.a(R.id.btn_waitPayment,"待发货");
                break;
            case 5:
                helper.a(R.id.btn_waitPayment,"待评价");
                break;
            // States 1 and 4 both hide the block with the buttons and price.
            case 1:
            case 4:
                helper.e(R.id.linearLayout).setVisibility(View.GONE);
                break;
            case 6:
                helper.e(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.a(R.id.btn_status,"已取消");
                helper.e(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            case 9:
                helper.e(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.a(R.id.btn_status,"已完成");
                helper.e(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            case 10:
                helper.a(R.id.tv_status,"待卖家处理退款");
                helper.e(R.id.btn_waitPayment).setVisibility(View.INVISIBLE);
                // The refund line uses finalAmount, for example 30 gives "商品退款:30元".
                helper.a(R.id.tv_total_prices,"商品退款:"+item.finalAmount+"元");
                break;
        }
        helper.b(R.id.btn_waitPayment);
        Glide.with(context)
                .load(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.e(R.id.img));
    }
}
