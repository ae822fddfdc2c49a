/*
 * Renders a shopping cart as a mixed list: type 1 rows are shop titles built from item.content,
 * and type 2 rows are goods built from item.data. Each goods row is in view mode, which shows the
 * quantity, or edit mode, which shows minus, add and delete controls; isEidtState picks the mode
 * per item. The controls report through the library's child click listener.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ShopCartMultipleItem;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsListAdapter extends BaseMultiItemQuickAdapter<ShopCartMultipleItem, BaseViewHolder> {

    private Context context;

    public GoodsListAdapter(List<ShopCartMultipleItem> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_scenicstore_shop_cart_title);
        addItemType(2, R.layout.item_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_shopName, item.content);
                // Only title rows expose the edit button, which the caller receives as a child
                // click.
                helper.addOnClickListener(R.id.tv_edit);
                break;
            case 2:
                Glide.with(context)
                        .load(item.data.logoImg)
                        .error(R.drawable.load_ing)
                        .placeholder(R.drawable.load_ing)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.image));
                // Both branches set the visibility of all three views because holders are recycled
                // across items in either mode.
                if (item.isEidtState) {
                    helper.getView(R.id.tv_number).setVisibility(View.GONE);
                    helper.getView(R.id.linear_edit).setVisibility(View.VISIBLE);
                    helper.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
                    // Concatenating with "" passes the quantity to setText as text rather than as
                    // a possible resource id.
                    helper.setText(R.id.tv_goods_number, "" + item.data.quantity);
                    // Minus, add and delete are registered as child click targets only in edit
                    // mode.
                    helper.addOnClickListener(R.id.ima_goods_minus)
                            .addOnClickListener(R.id.ima_goods_add)
                            .addOnClickListener(R.id.btn_delete);
                } else {
                    helper.getView(R.id.linear_edit).setVisibility(View.GONE);
                    helper.getView(R.id.btn_delete).setVisibility(View.GONE);
                    helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                }
                // tv_number is filled in both modes even though it is hidden while editing. For
                // example, quantity 3 and salesPrice 9.9 show "x 3" and "单价 ¥9.9".
                helper.setText(R.id.goods_name, item.data.productFullName)
                        .setText(R.id.tv_number, "x " + item.data.quantity)
                        .setText(R.id.tv_total_prices, "单价 ¥" + item.data.salesPrice);
                break;
        }
    }
}
