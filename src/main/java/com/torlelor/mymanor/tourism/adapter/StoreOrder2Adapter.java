/*
 * Binds orders into item_order_underway rows. The flag string passed in at construction decides
 * the look of every row, so one instance serves one tab only. Each row shows the time, the order
 * number and the delivery method; the flag then picks how the price, the status and the action
 * button appear.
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

public class StoreOrder2Adapter extends BaseQuickAdapter<StoreOrderResult.DataEntity, BaseViewHolder> {
    private static final String TAG = "StoreOrder2Adapter";
    private Context context;
    private String flag;
    public StoreOrder2Adapter(List<StoreOrderResult.DataEntity> datas, Context context, String flag) {
        super(R.layout.item_order_underway, datas);
        this.context = context;
        this.flag = flag;
    }
    @Override
    protected void convert(BaseViewHolder helper, StoreOrderResult.DataEntity item) {
        helper
                .setText(R.id.tv_time,item.createTime)
                .setText(R.id.tv_name,"订单号:"+item.ordersNo);
        // A sendType of 1 or 2 selects the delivery text; any other value leaves tv_product_name
        // as it is.
        if(item.sendType == 1)
            helper.setText(R.id.tv_product_name,"配送方式:快递");
        else if(item.sendType == 2)
            helper.setText(R.id.tv_product_name,"配送方式:自提");


        // The literal is compared first, so a null flag matches no branch instead of throwing.
        if("待发货".equals(flag)){
            helper.getView(R.id.tv_total_prices).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_total_prices,"合计总价:"+item.finalAmount);
        }else if("待评价".equals(flag)){
            helper.setText(R.id.btn_waitUse,"待评价");
            helper.getView(R.id.tv_total_prices).setVisibility(View.INVISIBLE);
        }else if("售后".equals(flag)){
            helper.setText(R.id.tv_status,"待卖家处理退款");
            helper.getView(R.id.btn_waitUse).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_total_prices,"商品退款:"+item.finalAmount+"元");
        }
        // Registers btn_waitUse with BaseQuickAdapter, so taps on it reach the owner's item-child
        // click listener with the row position, not the row click.
        helper.addOnClickListener(R.id.btn_waitUse);
        // The image is always the local load_ing drawable, which also serves as placeholder and
        // error image, so no order data reaches it.
        Glide.with(context)
                .load(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));
    }
}
