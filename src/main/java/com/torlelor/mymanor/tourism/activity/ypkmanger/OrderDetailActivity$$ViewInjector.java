/*
 * Binds the order-detail screen's views to the matching fields of an OrderDetailActivity, and can
 * clear them again. inject looks up each view by its resource id through the ButterKnife Finder,
 * casts it to the field's declared type and assigns it to the target. reset sets the same fields
 * back to null. Both methods cover the same set of fields, so a field added to one belongs in the
 * other too. The activity reads these fields only after its call to ButterKnife.inject has
 * returned.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

/**
 * The type parameter lets one injector serve OrderDetailActivity and any subclass of it, since it
 * touches only fields declared on OrderDetailActivity.
 */
public class OrderDetailActivity$$ViewInjector<T extends OrderDetailActivity> implements ButterKnife.Injector<T> {
	public OrderDetailActivity$$ViewInjector() {
	}

	/**
	 * The activity calls ButterKnife.inject(this), which passes the activity as both target and
	 * source; finder decides how views are looked up in source.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// Each assignment follows one pattern: findRequiredView throws if source has no view with
		// that id, and castView throws if the view is not of the field's type. The quoted field
		// name goes into the error message, so a layout mismatch points straight at the field.
		target.toolbar = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.toolbar, "field 'toolbar'"), com.torlelor.mymanor.R.id.toolbar, "field 'toolbar'");
		target.toolbarTitle = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.toolbar_title, "field 'toolbarTitle'"), com.torlelor.mymanor.R.id.toolbar_title, "field 'toolbarTitle'");
		target.rightTitle = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.right_textView, "field 'rightTitle'"), com.torlelor.mymanor.R.id.right_textView, "field 'rightTitle'");
		target.linearCallPhone = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.linear_call_phone, "field 'linearCallPhone'"), com.torlelor.mymanor.R.id.linear_call_phone, "field 'linearCallPhone'");
		target.linearCheckMaterial = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.linear_check_material, "field 'linearCheckMaterial'"), com.torlelor.mymanor.R.id.linear_check_material, "field 'linearCheckMaterial'");
		target.tvOrderStatus = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_order_status, "field 'tvOrderStatus'"), com.torlelor.mymanor.R.id.tv_order_status, "field 'tvOrderStatus'");
		target.tvConsigneeName = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_consignee_name, "field 'tvConsigneeName'"), com.torlelor.mymanor.R.id.tv_consignee_name, "field 'tvConsigneeName'");
		target.tvRemarks = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_remarks, "field 'tvRemarks'"), com.torlelor.mymanor.R.id.tv_remarks, "field 'tvRemarks'");
		// mRecyclerView must be bound here, because the activity's initRecyclerView sets its
		// layout manager and adapter right after inject.
		target.mRecyclerView = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.recyclerView, "field 'mRecyclerView'"), com.torlelor.mymanor.R.id.recyclerView, "field 'mRecyclerView'");
		target.mTvOrderTotal = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_order_total, "field 'mTvOrderTotal'"), com.torlelor.mymanor.R.id.tv_order_total, "field 'mTvOrderTotal'");
		target.mTvDiscountsPrice = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_discounts_price, "field 'mTvDiscountsPrice'"), com.torlelor.mymanor.R.id.tv_discounts_price, "field 'mTvDiscountsPrice'");
		target.mTvTotalNumber = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.tv_total_number, "field 'mTvTotalNumber'"), com.torlelor.mymanor.R.id.tv_total_number, "field 'mTvTotalNumber'");
		target.mActualPayment = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.actual_payment, "field 'mActualPayment'"), com.torlelor.mymanor.R.id.actual_payment, "field 'mActualPayment'");
		target.mOrderNumber = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.order_number, "field 'mOrderNumber'"), com.torlelor.mymanor.R.id.order_number, "field 'mOrderNumber'");
		// If any lookup above or here throws, the rest of onCreate does not run, so none of the
		// click listeners are attached.
		target.mBtnCopyOrder = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.btn_copy_order, "field 'mBtnCopyOrder'"), com.torlelor.mymanor.R.id.btn_copy_order, "field 'mBtnCopyOrder'");
		target.mCreationTime = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.creation_time, "field 'mCreationTime'"), com.torlelor.mymanor.R.id.creation_time, "field 'mCreationTime'");
		target.mPaymentTime = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.payment_time, "field 'mPaymentTime'"), com.torlelor.mymanor.R.id.payment_time, "field 'mPaymentTime'");
		target.mPayWay = finder.castView(finder.findRequiredView(source, com.torlelor.mymanor.R.id.pay_way, "field 'mPayWay'"), com.torlelor.mymanor.R.id.pay_way, "field 'mPayWay'");
	}

	/**
	 * Drops every view reference that inject set, in the same field order, so the target no longer
	 * holds on to the views; any later read of these fields sees null.
	 */
	@Override
	public void reset(T target) {
		target.toolbar = null;
		target.toolbarTitle = null;
		target.rightTitle = null;
		target.linearCallPhone = null;
		target.linearCheckMaterial = null;
		target.tvOrderStatus = null;
		target.tvConsigneeName = null;
		target.tvRemarks = null;
		target.mRecyclerView = null;
		target.mTvOrderTotal = null;
		target.mTvDiscountsPrice = null;
		target.mTvTotalNumber = null;
		target.mActualPayment = null;
		target.mOrderNumber = null;
		target.mBtnCopyOrder = null;
		target.mCreationTime = null;
		target.mPaymentTime = null;
		target.mPayWay = null;
	}
}
