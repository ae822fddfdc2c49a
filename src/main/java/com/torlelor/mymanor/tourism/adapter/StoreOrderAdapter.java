/*
 * Binds orders into item_order_manage rows, with the flag given at construction choosing one of
 * three looks for all rows. Every row gets the order number and time, and the flag then decides
 * whether the total price is shown or the status button replaces the bottom block. The image is
 * always the local load_ing drawable.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.StoreOrderResult;

import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderResult.DataEntity, BaseViewHolder> {
    private static final String TAG = "StoreOrderAdapter";
    private Context context;
    private String flag;
    public StoreOrderAdapter(List<StoreOrderResult.DataEntity> datas, Context context, String flag) {
        super(R.layout.item_order_manage, datas);
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderResult.DataEntity item) {
            helper
                    .setText(R.id.tv_order_number,"订单号:"+item.ordersNo)
                    .setText(R.id.tv_time,item.createTime);

            // Ongoing orders hide the status button and show the total. The two finished flags
            // instead put the status text into btn_status and hide bottom_linear. A null or
            // unknown flag runs none of the branches, and a literal on the left of equals keeps a
            // null flag from throwing.
            if("进行中".equals(flag)) {
                helper.getView(R.id.btn_status).setVisibility(View.GONE);
                helper.setText(R.id.tv_total_prices,"合计总价:"+item.finalAmount);
            }else if("已完成".equals(flag)) {
                helper.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_status,"已完成");
                helper.getView(R.id.bottom_linear).setVisibility(View.GONE);
            }else if("已关闭".equals(flag)) {
                helper.getView(R.id.btn_status).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_status,"已关闭");
                helper.getView(R.id.bottom_linear).setVisibility(View.GONE);
            }
        Glide.with(context)
                .load(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));
    }
}
