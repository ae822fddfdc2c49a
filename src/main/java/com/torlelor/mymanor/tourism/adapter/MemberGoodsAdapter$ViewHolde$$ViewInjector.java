package com.torlelor.mymanor.tourism.adapter;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Fills the five annotated ViewHolde fields from the row view, each found by the same id its
 * annotation names. reset sets all of them back to null.
 */
public class MemberGoodsAdapter$ViewHolde$$ViewInjector<T extends MemberGoodsAdapter.ViewHolde> implements a_2.c_2<T> {

	@Override
	public void inject(a_2.b_2 finder, T target, Object source) {
		// The id used here must match the field's @c_2 id in ViewHolde, or the field gets a
		// different view.
		target.name = finder.a((View) finder.a(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
		target.price = finder.a((View) finder.a(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
		target.count = finder.a((View) finder.a(source, R.id.count, "field 'count'"), R.id.count, "field 'count'");
		target.radiobutton = finder.a((View) finder.a(source, R.id.radiobutton, "field 'radiobutton'"), R.id.radiobutton, "field 'radiobutton'");
		target.zhekou = finder.a((View) finder.a(source, R.id.zhekou, "field 'zhekou'"), R.id.zhekou, "field 'zhekou'");
	}

	@Override
	public void reset(T target) {
		target.name = null;
		target.price = null;
		target.count = null;
		target.radiobutton = null;
		target.zhekou = null;
	}
}
