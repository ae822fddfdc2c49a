/*
 * Lists discount coupons, one item_confirm_order_discount_coupon row each. convert loads the
 * coupon image, writes its name, amount and expiry, and sets the use-status label and colour; the
 * row's original text colours are kept on the view itself so a reused row can get them back.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ScenicStoreConfirmOrderResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDiscountCouponAdapter extends BaseQuickAdapter<ScenicStoreConfirmOrderResult.DataEntity.OrdersListMapEntity, BaseViewHolder> {
    private static final String TAG = "OrderDiscountCouponAdapter";

    private Context context;

    public OrderDiscountCouponAdapter(List<ScenicStoreConfirmOrderResult.DataEntity.OrdersListMapEntity> data, Context context) {
        super(R.layout.item_confirm_order_discount_coupon, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicStoreConfirmOrderResult.DataEntity.OrdersListMapEntity item) {

        Glide.with(context)
                .load(item.discountImage)
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.img)));

        // Label and value are joined directly, and the expiry goes on a second line below its
        // label.
        helper.setText(R.id.tv_name, item.discountCouponName)
                .setText(R.id.tv_discount_price, "优惠金额：" + item.discountCouponAmount)
                .setText(R.id.tv_finish_time, "过期时间\n" + item.expirationTime);

        // useStatus 1 shows "已使用" in Grey_400, and 0 shows "未使用" in the layout's own colour. Any other
        // value leaves tv_userstate untouched.
        TextView userState = (TextView) helper.getView(R.id.tv_userstate);
        // Only the first bind of a view saves its colours, keyed by the view's own id; later binds
        // must not overwrite them with the grey set for a used coupon.
        if (userState.getTag(R.id.tv_userstate) == null) {
            userState.setTag(R.id.tv_userstate, userState.getTextColors());
        }
        if (item.useStatus == 1) {
            helper.setTextColor(R.id.tv_userstate, ContextCompat.getColor(context, R.color.Grey_400));
            helper.setText(R.id.tv_userstate, "已使用");
        } else if (item.useStatus == 0) {
            // Restores the saved layout colours, which a recycled view may have lost to Grey_400
            // while it showed a used coupon.
            userState.setTextColor((ColorStateList) userState.getTag(R.id.tv_userstate));
            helper.setText(R.id.tv_userstate, "未使用");
        }

    }
}
