/*
 * Binds PaySuccessActivity's toolbar title, toolbar and look-list button. inject finds each by
 * resource id, stops with an error naming the field if one is missing, and casts it to the field's
 * type. reset nulls the same three fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class PaySuccessActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.PaySuccessActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
		target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.btn_look_list, "field 'mBtnLookList'");
		target.mBtnLookList = finder.castView(view, R.id.btn_look_list, "field 'mBtnLookList'");
	}

	/**
	 * Clears exactly the fields inject set, so the target keeps no views after reset.
	 */
	@Override
	public void reset(T target) {
		target.mToolbarTitle = null;
		target.mToolbar = null;
		target.mBtnLookList = null;
	}

}
