/*
 * Binds the five TextView fields of a MemberGoodsAdapter.ViewHolde to views found by id in the
 * given source view, and sets them back to null on reset. ButterKnife.inject(this, itemView) in
 * the ViewHolde constructor is what calls inject here.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MemberGoodsAdapter$ViewHolde$$ViewInjector<T extends MemberGoodsAdapter.ViewHolde> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// The id used here must match the field's @InjectView id in ViewHolde, or the field gets a
		// different view.
		target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
		// findRequiredView fails with the given field description if the id is absent, so each id
		// listed here must exist in the membergoods_item layout that the holder is built from.
		target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
		target.count = finder.castView((View) finder.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'");
		target.radiobutton = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton, "field 'radiobutton'"), R.id.radiobutton, "field 'radiobutton'");
		target.zhekou = finder.castView((View) finder.findRequiredView(source, R.id.zhekou, "field 'zhekou'"), R.id.zhekou, "field 'zhekou'");
	}

	/**
	 * Clears every field so the holder no longer refers to the item views after a reset.
	 */
	@Override
	public void reset(T target) {
		target.name = null;
		target.price = null;
		target.count = null;
		target.radiobutton = null;
		target.zhekou = null;
	}
}
