/*
 * Binds each shop order to a card with store name, status text, its line items, an item count and
 * the total, and picks the bottom action buttons from ordersState. Tapping the card or any of its
 * line items records the card's layout position in currentPosition. It then opens the order detail
 * screen through the hosting fragment with request code 3, so that fragment gets the result. The
 * btn1 and btn2 clicks are only registered as child clicks here and are handled by whoever listens
 * on this adapter. Each order's items are drawn by the nested ItemAdapter in an inner list that
 * does not scroll on its own.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:我的订单adapter
 */

public class MyShopOrderAdapter extends BaseQuickAdapter<MyShopOrderBean.DataEntity, BaseViewHolder> {

    private Context context;
    /**
     * Layout position of the last card tapped, set just before the detail screen opens; it stays 0
     * until the first tap, and the btn1/btn2 child clicks do not change it.
     */
    public int currentPosition = 0;
    /**
     * Detail screens are started from this fragment, so the result for request code 3 goes to the
     * fragment's onActivityResult rather than the activity's.
     */
    private BasePresentFragment fragment;

    public MyShopOrderAdapter(@Nullable List<MyShopOrderBean.DataEntity> data, Context context, BasePresentFragment fragment) {
        super(R.layout.item_myshop_order, data);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyShopOrderBean.DataEntity item) {
        helper.getView(R.id.linear_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than bind time, so the value is still right after rows
                // above this one move.
                currentPosition = helper.getLayoutPosition();
                JumpOrderDetail(item);
            }
        });
        // Which action each button means depends on ordersState, because the labels set below
        // change per state.
        helper.addOnClickListener(R.id.btn1).addOnClickListener(R.id.btn2);
        helper.setText(R.id.tv_storeName, item.shopName);
        helper.getView(R.id.linear_bottom).setVisibility(View.VISIBLE);
        // States with no case here, such as 2, 7 or 8, clear the status text and hide the bottom
        // bar.
        switch (item.ordersState) {
            case 0://待付款
                helper.setText(R.id.tv_status, "待付款");
                // Only states 0 and 4 show btn1, while 5, 6 and 9 hide it and keep just btn2.
                // Because holders are reused, every state that shows the bar sets btn1's
                // visibility explicitly.
                helper.setVisible(R.id.linear_bottom, true).setVisible(R.id.btn1, true);
                helper.setText(R.id.btn1, "立即付款").setText(R.id.btn2, "取消订单");
                break;
            case 1://待配货
                helper.setText(R.id.tv_status, "待配货");
                helper.setVisible(R.id.linear_bottom, false);
                break;
            case 3://待发货
                helper.setText(R.id.tv_status, "待发货");
                helper.setVisible(R.id.linear_bottom, false);
                break;
            case 4://待收货
                helper.setText(R.id.tv_status, "待收货");
                helper.setVisible(R.id.linear_bottom, true).setVisible(R.id.btn1, true);
                helper.setText(R.id.btn1, "查看物流").setText(R.id.btn2, "确认收货");
                break;
            case 5://待评价
                helper.setText(R.id.tv_status, "待评价");
                helper.setVisible(R.id.linear_bottom, true).setVisible(R.id.btn1, false);
                helper.setText(R.id.btn2, "我要评价");
                break;
            case 6://交易关闭
                helper.setText(R.id.tv_status, "交易关闭");
                helper.setVisible(R.id.linear_bottom, true).setVisible(R.id.btn1, false);
                helper.setText(R.id.btn2, "删除订单");
                break;
            case 9://交易成功
                helper.setText(R.id.tv_status, "交易成功");
                helper.setVisible(R.id.linear_bottom, true).setVisible(R.id.btn1, false);
                helper.setText(R.id.btn2, "删除订单");
                break;
            case 10://退换货
                helper.setText(R.id.tv_status, "退换货订单");
                helper.setVisible(R.id.linear_bottom, false);
                break;
            default:
                helper.setText(R.id.tv_status, "");
                helper.setVisible(R.id.linear_bottom, false);
                break;
        }
        // A new LinearLayoutManager and ItemAdapter are made on every bind. Nested scrolling is
        // off so the inner list moves with the outer one, and fixed size tells it that content
        // changes do not change its own size.
        final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        ItemAdapter adapter = new ItemAdapter(item.mapImg, context);
        recyclerView.setAdapter(adapter);
        // Tapping any inner item opens the same detail screen as tapping the card.
        adapter.setOnItemClickListener((baseAdapter, view, i) -> {
            //跳转到详情
            currentPosition = helper.getLayoutPosition();
            JumpOrderDetail(item);
        });

        // The count is the number of image entries, not the sum of their count fields: two entries
        // with counts 3 and 1 show 共2件商品.
        if (item.mapImg != null && item.mapImg.size() > 0) {
            helper.setText(R.id.tv_goods_number, "共" + item.mapImg.size() + "件商品");
        } else {
            helper.setText(R.id.tv_goods_number, "共0件商品");
        }
        // finalAmount is joined as it is, so the shown total follows its string form with no
        // rounding.
        helper.setText(R.id.tv_total_prices, "¥" + item.finalAmount);
    }

    /**
     * ordersId and ordersState are turned into strings by concatenation, so the detail screen has
     * to read them as string extras.
     */
    private void JumpOrderDetail(MyShopOrderBean.DataEntity item) {//跳转到详情
        Intent intent = new Intent(context, MyShopOrderDetailActivity.class);
        intent.putExtra("orderId", item.ordersId + "");
        intent.putExtra("ordersState", item.ordersState + "");
        intent.putExtra("ordersNo", item.ordersNo);
        fragment.startActivityForResult(intent, 3);
    }

    /**
     * Binds one product line of an order: thumbnail, product name, member price and the quantity
     * prefixed with x.
     */
    private class ItemAdapter extends BaseQuickAdapter<MyShopOrderBean.DataEntity.MapImgEntity, BaseViewHolder> {

        private Context mContent;

        public ItemAdapter(@Nullable List<MyShopOrderBean.DataEntity.MapImgEntity> data, Context context) {
            super(R.layout.item_item_goods, data);
            mContent = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyShopOrderBean.DataEntity.MapImgEntity item) {
            // The same load_ing drawable covers both the loading state and a failed load, and
            // centerCrop fills the image view.
            Glide.with(mContent)
                    .load(item.thumbnail)
                    .error(R.drawable.load_ing)
                    .placeholder(R.drawable.load_ing)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.goods_name, item.productName)
                    .setText(R.id.nit_price, item.memberPrice + "")
                    .setText(R.id.tv_number, "x" + item.count);
        }
    }
}
