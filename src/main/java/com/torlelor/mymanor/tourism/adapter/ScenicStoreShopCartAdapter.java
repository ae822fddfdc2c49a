/*
 * Shows the shopping cart as a two-type list: type 1 is a store header with an edit button, and
 * type 2 is a product row. A product row switches between a quantity-editing layout and a display
 * layout according to the item's edit flag. The checkbox writes its state back into the item and
 * reports the row's layout position to OnCheckBoxClickListener. The header edit button and the
 * minus, add and delete buttons go through the library's item child click handling.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ShopCartMultipleItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScenicStoreShopCartAdapter extends BaseMultiItemQuickAdapter<ShopCartMultipleItem, BaseViewHolder> {
    private Context context;
    public OnCheckBoxClickListener boxClickListener;

    public ScenicStoreShopCartAdapter(List<ShopCartMultipleItem> data, Context context) {
        super(data);
        this.context = context;
        //第一步：添加布局
        addItemType(1, R.layout.item_scenicstore_shop_cart_title);
        // The type numbers 1 and 2 must match the item types ShopCartMultipleItem reports and the
        // cases in convert; a row of any other type gets no layout.
        addItemType(2, R.layout.item_scenicstore_shop_cart);
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener boxClickListener) {
        this.boxClickListener = boxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_shopName, item.content);
                helper.addOnClickListener(R.id.tv_edit);
                break;
            case 2:
                CheckBox box = (CheckBox) helper.getView(R.id.checkbox);
                // The tick is set from the item on every bind, so a recycled row does not keep the
                // previous item's state.
                box.setChecked(item.isChecked);
                box.setOnClickListener(v -> {
                    // The new state is copied into the item before the listener is called, so the
                    // listener already sees the updated flag.
                    item.isChecked = box.isChecked();
                    // The layout position is read at click time and counts header rows too, e.g.
                    // the first product under one header is position 1. boxClickListener must be
                    // set before the first tap.
                    boxClickListener.OnCheckBoxClick(box, helper.getLayoutPosition());
                });
                Glide.with(context).load(item.data.logoImg).placeholder(R.drawable.load_ing).error(R.drawable.load_ing).dontAnimate()
                        .into((ImageView) helper.getView(R.id.image));
                //修改状态
                if (item.isEidtState) {
                    helper.getView(R.id.linear_edit).setVisibility(View.GONE);
                    helper.getView(R.id.relative_edit).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_goods_number, "" + item.data.quantity);
                } else {
                    helper.getView(R.id.relative_edit).setVisibility(View.GONE);
                    helper.getView(R.id.linear_edit).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_goods_name, item.data.productFullName)
                            .setText(R.id.tv_price, "¥ " + item.data.salesPrice)
                            .setText(R.id.tv_number, "x" + item.data.quantity);
                    TextView view = (TextView) helper.getView(R.id.tv_original_price);
                    view.setText("" + item.data.marketPrice);
                    view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                //监听操作
                helper.addOnClickListener(R.id.ima_goods_minus);
                helper.addOnClickListener(R.id.ima_goods_add);
                helper.addOnClickListener(R.id.btn_delete);
                break;
        }

    }

    //自定义的回调接口
    public interface OnCheckBoxClickListener {
        void OnCheckBoxClick(CheckBox view, int pos);
    }
}
