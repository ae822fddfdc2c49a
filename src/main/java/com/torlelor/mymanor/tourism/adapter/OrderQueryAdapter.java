/*
 * Binds order rows whose look depends on each item's own numeric status rather than one flag per
 * list. convert fills in the number, consignee and time, then a switch on status toggles the
 * bottom bar, the status badge and the button label, and finally loads the image. The pay button
 * is registered as a child click target for the base adapter's child-click listener.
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
import com.torlelor.mymanor.bean.OrderManageResult;

import java.util.List;

public class OrderQueryAdapter extends BaseQuickAdapter<OrderManageResult.DataEntity,BaseViewHolder> {
    private Context context;
    public OrderQueryAdapter(List<OrderManageResult.DataEntity> data, Context context) {
        super(R.layout.item_order_query, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderManageResult.DataEntity item) {
        Log.i(TAG, "convert: item.status="+item.status);
       holder.setText(R.id.tv_order_number,"订单号:"+item.order_no)
                .setText(R.id.tv_name,"收货人:"+item.accept_name)
                .setText(R.id.tv_time,item.add_time);
        // Only statuses 0, 1, 2, 4, 6, 13 and 14 change anything here; for any other value the row
        // keeps the state set by the layout or by an earlier bind of the recycled view.
        switch (item.status){
            case 0:
                holder.getView(R.id.bottom_linear).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_status).setVisibility(View.GONE);
                holder.setText(R.id.tv_total_prices,"合计总价:"+item.order_amount);
                break;
            case 1:
                holder.getView(R.id.bottom_linear).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_status).setVisibility(View.GONE);
                holder.setText(R.id.tv_total_prices,"合计总价:"+item.order_amount);
                holder.setText(R.id.btn_waitPayment,"待使用");
                break;
            case 2:
                // 已完成
                holder.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                holder.setText(R.id.btn_status,"已完成");
                holder.getView(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            case 4:
                // 已关闭
                holder.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                holder.setText(R.id.btn_status,"已关闭");
                holder.getView(R.id.bottom_linear).setVisibility(View.GONE);
                break;
            // Refund pending: the button is made INVISIBLE rather than GONE, so it still takes its
            // layout space, and the total line is relabelled, e.g. an amount of 99 gives
            // "商品退款:99元".
            case 6:
                holder.setText(R.id.tv_status,"待卖家处理退款");
                holder.getView(R.id.btn_waitPayment).setVisibility(View.INVISIBLE);
                holder.setText(R.id.tv_total_prices,"商品退款:"+item.order_amount+"元");
                break;
                // Statuses 13 and 14 only relabel the button as awaiting review or reviewed; the
                // visibility of the bar and the badge is left untouched.
                case 13:

                    holder.setText(R.id.btn_waitPayment,"待评价");
                    break;
                case 14:
                    holder.setText(R.id.btn_waitPayment,"已评价");
                    break;

        }

        holder.addOnClickListener(R.id.btn_waitPayment);
        Glide.with(context)
                .load(item.image)
                .placeholder(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .dontAnimate()
                .into((ImageView)holder.getView(R.id.img));
    }
}
