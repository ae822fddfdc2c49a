/*
 * Binds OrderDetailActivity's toolbar title, toolbar and pay button from the given source. inject
 * finds each view by resource id, stops with an error naming the field if one is missing, and
 * casts it to the field's type. reset sets the same three fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class OrderDetailActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.OrderDetailActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
		target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay'");
		target.mBtnPay = finder.castView(view, R.id.btn_pay, "field 'mBtnPay'");
	}

	@Override
	public void reset(T target) {
		target.mToolbarTitle = null;
		target.mToolbar = null;
		target.mBtnPay = null;
	}

}
