/*
 * Binds orders of every state into item_order_query rows, where each order's own ordersState, not
 * a tab flag, decides what its row shows. convert first writes the number and time and restores
 * the default visibility of every view a state may change. A switch then adjusts the price text,
 * the status text and the two buttons for the known states. Taps on btn_waitPayment reach the
 * owner through the base adapter's item-child click listener.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.StoreOrderResult;

import java.util.List;

/**
 * 以订单状态判断各项显示
 */
public class StoreOrderQueryAdapter extends BaseQuickAdapter<StoreOrderResult.DataEntity, BaseViewHolder> {
    private Context context;

    public StoreOrderQueryAdapter(List<StoreOrderResult.DataEntity> datas, Context context) {
        super(R.layout.item_order_query, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderResult.DataEntity item) {
            // Logs each order's state as it is bound.
            Log.i(TAG, "convert: item.status=" + item.ordersState);
        helper
                .setText(R.id.tv_order_number,"订单号:"+item.ordersNo)
                .setText(R.id.tv_time,item.createTime);

        // Reset on every bind because states 1 and 4 hide this view, states 6 and 9 hide the price block and
        // show the status. Without it, a row reused from such an order would keep that.
        helper.getView(R.id.linearLayout).setVisibility(View.VISIBLE);
        helper.getView(R.id.bottom_linear).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_status).setVisibility(View.GONE);
        helper.getView(R.id.btn_waitPayment).setVisibility(View.VISIBLE);
        // Only state 10 writes tv_status and hides btn_waitPayment, so both are reset here as
        // well.
        helper.setText(R.id.tv_status, "");

        // The switch has no default, so states with no case, such as 2, 7 or 8, keep the defaults
        // set above.
        switch (item.ordersState) {
            // These two visibility calls repeat the defaults, so in effect state 0 only adds the
            // total price.
            case 0:
                helper.getView(R.id.bottom_linear).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_status).setVisibility(View.GONE);
                helper.setText(R.id.tv_total_prices, "合计总价:" + item.finalAmount);
                break;
            // State 3 fills both the total price and the button text, while state 5 changes only
            // the button text.
            case 3:
                helper.setText(R.id.tv_total_prices,"合计总价:"+item.finalAmount);
                helper.setText(R.id.btn_waitPayment,"待发货");
                break;
            case 5:
                helper.setText(R.id.btn_waitPayment,"待评价");
                break;
            case 1:
            case 4:
                helper.getView(R.id.linearLayout).setVisibility(View.GONE);
                break;
            // States 6 and 9 differ only in their status text. For 9, btn_status becomes visible
            // reading "已完成" and bottom_linear is hidden.
            case 6:
                helper.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_status,"已取消");
                helper.getView(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            case 9:
                helper.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_status,"已完成");
                helper.getView(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            // In the refund state the status line is set and the action button is hidden with
            // INVISIBLE, so it keeps its space. The price line then shows the refund with a 元
            // suffix: a finalAmount of 25 gives "商品退款:25元".
            case 10:
                helper.setText(R.id.tv_status,"待卖家处理退款");
                helper.getView(R.id.btn_waitPayment).setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_total_prices,"商品退款:"+item.finalAmount+"元");
                break;
        }
        // Registered on every bind, so each reused row keeps forwarding taps on this button to the
        // item-child click listener with its current position.
        helper.addOnClickListener(R.id.btn_waitPayment);
        Glide.with(context)
                .load(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));
    }
}
