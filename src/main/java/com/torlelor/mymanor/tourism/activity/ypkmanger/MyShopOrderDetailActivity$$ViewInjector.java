/*
 * Binds the order detail screen's widgets from a view source into the fields of a
 * MyShopOrderDetailActivity, and clears them again. inject looks up each required view by its
 * resource id and casts it to the field's widget type. reset sets the same eighteen fields back to
 * null. The two methods must stay in step: a field added to inject also needs a null assignment in
 * reset, or the activity keeps holding that view after unbinding.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Generic over T so the same binder serves the activity and any subclass. It only writes the
 * package-visible fields declared on MyShopOrderDetailActivity, which is why it sits in the same
 * package.
 */
public class MyShopOrderDetailActivity$$ViewInjector<T extends MyShopOrderDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a layout without one of these ids makes ButterKnife throw,
        // naming the field from the description string. castView then checks the widget class, so
        // a different widget under the same id fails here at bind time rather than later at first
        // use.
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.rightTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.right_textView, "field 'rightTextView'"), R.id.right_textView, "field 'rightTextView'");
        target.tvStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvDelivery = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery'"), R.id.tv_delivery, "field 'tvDelivery'");
        target.receivingName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.receiving_name, "field 'receivingName'"), R.id.receiving_name, "field 'receivingName'");
        target.address = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.logisticsInformation = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.logistics_information, "field 'logisticsInformation'"), R.id.logistics_information, "field 'logisticsInformation'");
        target.tv_shopName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName'"), R.id.tv_shopName, "field 'tv_shopName'");
        // Bound as a plain RecyclerView; the activity attaches its own layout manager and adapter
        // after injection.
        target.itemRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.item_recyclerView, "field 'itemRecyclerView'"), R.id.item_recyclerView, "field 'itemRecyclerView'");
        target.goodsOriginalPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.goods_original_price, "field 'goodsOriginalPrice'"), R.id.goods_original_price, "field 'goodsOriginalPrice'");
        target.tvDelivery2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_delivery2, "field 'tvDelivery2'"), R.id.tv_delivery2, "field 'tvDelivery2'");
        target.goodsPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
        target.orderNubmer = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.order_nubmer, "field 'orderNubmer'"), R.id.order_nubmer, "field 'orderNubmer'");
        target.btnCopeOrder = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_cope_order, "field 'btnCopeOrder'"), R.id.btn_cope_order, "field 'btnCopeOrder'");
        target.linear_bottom = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'"), R.id.linear_bottom, "field 'linear_bottom'");
        target.btn1 = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
        target.btn2 = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    }

    @Override
    public void reset(T target) {
        // Nulls the fields in the same order inject sets them. It leaves the views and their
        // listeners untouched and only drops the activity's references.
        target.toolbar = null;
        target.toolbar_title = null;
        target.rightTextView = null;
        target.tvStatus = null;
        target.tvDelivery = null;
        target.receivingName = null;
        target.address = null;
        target.logisticsInformation = null;
        target.tv_shopName = null;
        target.itemRecyclerView = null;
        target.goodsOriginalPrice = null;
        target.tvDelivery2 = null;
        target.goodsPrice = null;
        target.orderNubmer = null;
        target.btnCopeOrder = null;
        target.linear_bottom = null;
        target.btn1 = null;
        target.btn2 = null;
    }
}
