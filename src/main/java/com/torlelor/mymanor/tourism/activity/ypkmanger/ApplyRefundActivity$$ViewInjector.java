/*
 * Binds the refund screen's layout views into the matching fields of an ApplyRefundActivity, and
 * clears those fields again. inject looks up each view by its resource id in the given source,
 * casts it to the field's widget type and assigns it, in a fixed order that ends with the commit
 * button. reset sets all sixteen of those same fields back to null. ApplyRefundActivity calls
 * ButterKnife.inject(this) after setContentView, and that path runs inject here.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter T lets a subclass of ApplyRefundActivity reuse the same binding, because
 * every assignment goes through the fields it inherits.
 */
public class ApplyRefundActivity$$ViewInjector<T extends ApplyRefundActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view takes two steps: a required lookup by id, then a cast to the field's type. The
     * quoted field name in each call only labels the error message for that id. The fields are
     * package-private so that this class, in the same package, can assign them directly.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local variable is reused for every lookup, so each lookup must be immediately
        // followed by its own cast and assignment before the next lookup overwrites it.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
        target.tvGoods = (TextView) finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.tvGoodsPrice = (TextView) finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
        target.tvGoodsNumber = (TextView) finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.spinner = (Spinner) finder.castView(view, R.id.spinner, "field 'spinner'");
        view = (View) finder.findRequiredView(source, R.id.spinner_refund_cause, "field 'spinnerRefundCause'");
        target.spinnerRefundCause = (Spinner) finder.castView(view, R.id.spinner_refund_cause, "field 'spinnerRefundCause'");
        view = (View) finder.findRequiredView(source, R.id.edit_buyer_refund, "field 'editBuyerRefund'");
        target.editBuyerRefund = (EditText) finder.castView(view, R.id.edit_buyer_refund, "field 'editBuyerRefund'");
        view = (View) finder.findRequiredView(source, R.id.tv_refund_tip, "field 'tvRefundTip'");
        target.tvRefundTip = (TextView) finder.castView(view, R.id.tv_refund_tip, "field 'tvRefundTip'");
        view = (View) finder.findRequiredView(source, R.id.edit_goods_price, "field 'editGoodsPrice'");
        target.editGoodsPrice = (EditText) finder.castView(view, R.id.edit_goods_price, "field 'editGoodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.edit_refund_describe, "field 'editRefundDescribe'");
        target.editRefundDescribe = (EditText) finder.castView(view, R.id.edit_refund_describe, "field 'editRefundDescribe'");
        view = (View) finder.findRequiredView(source, R.id.btn_commit_apply, "field 'btnCommitApply'");
        target.btnCommitApply = (Button) finder.castView(view, R.id.btn_commit_apply, "field 'btnCommitApply'");
    }

    /**
     * Drops every reference that inject set, so that this binding no longer holds the views. A
     * field added to inject also needs a null line here.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.img = null;
        target.tvGoods = null;
        target.tvGoodsPrice = null;
        target.tvGoodsNumber = null;
        target.tvName = null;
        target.tvAddress = null;
        target.spinner = null;
        target.spinnerRefundCause = null;
        target.editBuyerRefund = null;
        target.tvRefundTip = null;
        target.editGoodsPrice = null;
        target.editRefundDescribe = null;
        target.btnCommitApply = null;
    }
}
