/*
 * Binds order rows for one tab of an order list. Each item's order number, consignee, time, total
 * and image are written into an item_order_manage row. The flag given at construction sets the
 * same status badge for every row. The pay button is always hidden but still registered as a child
 * click target, so any click on it goes through the base adapter's child-click listener.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.OrderManageResult;

import java.util.List;

public class OrderManageAdapter extends BaseQuickAdapter<OrderManageResult.DataEntity,BaseViewHolder> {
    private static final String TAG = "OrderManageAdapter";
    private Context context;
    /**
     * Tab label compared against the three status strings in convert; any other value leaves
     * btn_status as the layout or a recycled row set it.
     */
    private String flag;
    public OrderManageAdapter(List<OrderManageResult.DataEntity> data, Context context,String flag) {
        super(R.layout.item_order_manage, data);
        this.context=context;
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderManageResult.DataEntity item) {
       holder.setText(R.id.tv_order_number,"订单号:"+item.order_no)
                .setText(R.id.tv_name,"收货人:"+item.accept_name)
                .setText(R.id.tv_time,item.add_time);

        if ("进行中".equals(flag)){
            holder.getView(R.id.btn_status).setVisibility(View.GONE);
        }else if ("已完成".equals(flag)){
            holder.getView(R.id.btn_status).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_status,"已完成");
        }else if ("已关闭".equals(flag)){
            holder.getView(R.id.btn_status).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_status,"已关闭");
        }

        holder.getView(R.id.btn_waitPayment).setVisibility(View.GONE);
        holder.setText(R.id.tv_total_prices,"合计总价:"+item.order_amount);

        holder.addOnClickListener(R.id.btn_waitPayment);
        // Glide is tied to the adapter's context, and the loading drawable doubles as the error
        // image, so a failed load still fills the slot.
        Glide.with(context)
                .load(item.image)
                .placeholder(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .dontAnimate()
                .into((ImageView)holder.getView(R.id.img));
    }
}
