/*
 * Binds each store product into a list row: it loads the logo and up to three certification icons
 * with Glide, fills the name, origin, prices, shop and promotion texts, and sets the cart button
 * to sold-out or active from the stock. It also sets the delivery text and strikes through the
 * original price. The logo, cart button and details text are registered as child-click targets for
 * the library's item child click handling. Add and remove events from the row's AnimShopButton are
 * forwarded to the adapter-wide OnAnimShopClickListener with the button view and new count.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.widget.shopcart.AnimShopButton;
import com.torlelor.mymanor.widget.shopcart.IOnAddDelListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScenicStoreAdapter extends BaseQuickAdapter<ScenicStoreResult.DataEntity, BaseViewHolder> {
    private Context context;
    /**
     * Set through setOnAnimShopClickListener; the shop-button callbacks call it with no null
     * check, so it has to be set before any row's shop button is used.
     */
    public OnAnimShopClickListener listener;

    public ScenicStoreAdapter(List<ScenicStoreResult.DataEntity> data, Context context) {
        super(R.layout.item_scenic_store_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicStoreResult.DataEntity item) {
        Glide.with(context).load(item.logoImg)
                .placeholder(R.drawable.load_ing)
                .error(R.drawable.load_ing).dontAnimate()
                .into((ImageView) helper.getView(R.id.img));
        // Registers the logo as a child-click target, so taps reach the library's item child click
        // listener rather than a row-level handler.
        helper.addOnClickListener(R.id.img);
        // A stock of zero turns the cart button into a disabled sold-out button; any other stock
        // gives it back its cart text, colour and tap, as the row may have shown a sold-out product.
        Button button = (Button) helper.getView(R.id.btnShopCart);
        if (item.storeNumber == 0) {
            button.setText("已售罄");
            button.setBackgroundResource(R.drawable.goods_tv_bg_selector_gley);
            button.setEnabled(false);
        } else {
            button.setText("加入购物车");
            button.setBackgroundResource(R.drawable.goods_tv_bg_selector_green2);
            button.setEnabled(true);
        }
        helper.setText(R.id.tv_goods_name, item.productName)
                .setText(R.id.tv_production_place, item.proFrom)
                .setText(R.id.tv_goods_price, "价格 ¥" + item.salesPrice)
                .setText(R.id.tv_original_price, "¥" + item.marketPrice)
                .setText(R.id.tv_in_scenic, item.shopName)
                .setText(R.id.tv_goods_discounts, item.promotion);
        // All three icons are hidden first, so a recycled row never keeps icons from an earlier
        // product; the switch then shows only as many as this product has.
        helper.getView(R.id.img_goods_type).setVisibility(View.GONE);
        helper.getView(R.id.img_goods_type2).setVisibility(View.GONE);
        helper.getView(R.id.img_goods_type3).setVisibility(View.GONE);
        if (item.proAuth!=null&&item.proAuth.size() > 0) {
            // The cases fall through until the break in case 1, so size 3 shows icons 3, 2 and 1,
            // and size 2 shows icons 2 and 1; a size above 3 matches no case and leaves every icon
            // hidden.
            switch (item.proAuth.size()) {
                case 3:
                    helper.getView(R.id.img_goods_type3).setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.proAuth.get(2))
                            .error(R.drawable.load_ing).dontAnimate()
                            .into((ImageView) helper.getView(R.id.img_goods_type3));
                case 2:
                    helper.getView(R.id.img_goods_type2).setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.proAuth.get(1))
                            .error(R.drawable.load_ing).dontAnimate()
                            .into((ImageView) helper.getView(R.id.img_goods_type2));
                case 1:
                    helper.getView(R.id.img_goods_type).setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.proAuth.get(0))
                            .error(R.drawable.load_ing).dontAnimate()
                            .into((ImageView) helper.getView(R.id.img_goods_type));
                    break;
            }
        }
        // A deliveryTime of -1 shows the self-pickup text; any other value is put into the
        // sentence, e.g. 3 gives "下单后3日内发货".
        if (item.deliveryTime == -1) {
            ((TextView) helper.getView(R.id.tv_send_out_date)).setText("自提");
        } else {
            ((TextView) helper.getView(R.id.tv_send_out_date)).setText("下单后" + item.deliveryTime + "日内发货");
        }
        ((TextView) helper.getView(R.id.tv_original_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_original_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.btnShopCart);
        helper.addOnClickListener(R.id.tv_details);
        // A new listener is set on each bind, so a recycled button reports to the current binding;
        // only the button view and count are passed, not the item or position.
        AnimShopButton shopButton = (AnimShopButton) helper.getView(R.id.btnShopButton);
        shopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int num) {
                listener.onAddSuccess(shopButton, num);
            }

            // Failed adds and removes are ignored; nothing is forwarded for them.
            @Override
            public void onAddFailed(int num, FailType failType) {

            }

            @Override
            public void onDelSuccess(int num) {
                listener.onDelSuccess(shopButton, num);
            }

            @Override
            public void onDelFailure(int num, FailType failType) {

            }
        });
    }

    public void setOnAnimShopClickListener(OnAnimShopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the AnimShopButton that changed and its count after a successful add or remove.
     */
    public interface OnAnimShopClickListener {
        void onAddSuccess(View view, int num);

        void onDelSuccess(View view, int num);
    }
}
