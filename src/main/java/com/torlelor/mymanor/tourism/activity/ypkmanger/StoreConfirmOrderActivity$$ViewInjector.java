/*
 * Binds each view of the order-confirmation screen to its field on the activity, and clears those
 * fields again. inject looks up every view by resource id in the source through the finder, then
 * casts it to the type of the matching field. The finder is told the field's name so that a
 * missing required view can be reported by that name. reset sets the same nineteen fields back to
 * null, so it must stay in step with inject whenever a bound field is added or removed.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type bound lets this binder fill StoreConfirmOrderActivity or any subclass of it, writing
 * directly into the activity's package-visible fields.
 */
public class StoreConfirmOrderActivity$$ViewInjector<T extends StoreConfirmOrderActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup; each pair of lines finds the view by id and
    // then casts it to the declared type of its field.
    View view;
    // The quoted description only names the field when the required id cannot be found in the
    // source.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.discount_coupon_recyclerView, "field 'discountCouponRecyclerView'");
    target.discountCouponRecyclerView = finder.castView(view, R.id.discount_coupon_recyclerView, "field 'discountCouponRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'");
    target.tvDiscountCoupon = finder.castView(view, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'");
    view = finder.findRequiredView(source, R.id.tv_scenic, "field 'tvScenic'");
    target.tvScenic = finder.castView(view, R.id.tv_scenic, "field 'tvScenic'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
    target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'tvDetailAddress'");
    target.tvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'tvDetailAddress'");
    view = finder.findRequiredView(source, R.id.linear_address, "field 'linearAddress'");
    target.linearAddress = finder.castView(view, R.id.linear_address, "field 'linearAddress'");
    view = finder.findRequiredView(source, R.id.tv_goods_totalPrice, "field 'tvGoodsTotalPrice'");
    target.tvGoodsTotalPrice = finder.castView(view, R.id.tv_goods_totalPrice, "field 'tvGoodsTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    target.tvDiscountPrice = finder.castView(view, R.id.tv_discount_price, "field 'tvDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn_commit_order, "field 'btnCommitOrder'");
    target.btnCommitOrder = finder.castView(view, R.id.btn_commit_order, "field 'btnCommitOrder'");
    // Lookups run in order, so if an earlier required view is missing, the exception stops binding
    // there and later fields such as this one stay unset.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
  }

  @Override
  public void reset(T target) {
    // Nulls exactly the fields that inject set, in the same order, so the activity stops holding
    // references to the views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.mRecyclerView = null;
    target.discountCouponRecyclerView = null;
    target.tvDiscountCoupon = null;
    target.tvScenic = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDetailAddress = null;
    target.linearAddress = null;
    target.tvGoodsTotalPrice = null;
    target.tvDiscountPrice = null;
    target.tvFreight = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btnCommitOrder = null;
    target.radioGroup = null;
  }
}
