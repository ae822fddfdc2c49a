/*
 * Lists the products of one order, one item_order_detail row per ListProductEntity, showing its
 * logo image, full name, unit price and count.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;

import java.util.List;

public class StoreOrderDetailAdapter extends BaseQuickAdapter<StoreOrderDetailResult.DataEntity.ListProductEntity,BaseViewHolder> {
    private static final String TAG = "StoreOrderDetailAdapter";
    private Context context;

    public StoreOrderDetailAdapter(List<StoreOrderDetailResult.DataEntity.ListProductEntity> datas, Context context) {
        super(R.layout.item_order_detail, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderDetailResult.DataEntity.ListProductEntity item) {
        // The logo URL is loaded with Glide into the row's ImageView. load_ing is shown while
        // loading and again if the load fails.
        Glide.with(context)
                .load(item.logoImg)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));
        helper
                .setText(R.id.tv_goods_name,item.productFullName);
        // Appending an empty string turns the price into text, so setText gets a CharSequence
        // whatever numeric type the price has.
        helper
                .setText(R.id.tv_goods_price,item.salesPrice+"");

        // The count gets an x prefix: a count of 3 shows as "x 3".
        helper.
                setText(R.id.tv_goods_number,"x "+item.count);
    }
}
