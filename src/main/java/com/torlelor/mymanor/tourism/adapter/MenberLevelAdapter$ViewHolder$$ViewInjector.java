/*
 * Looks up the five TextViews of a MenberLevelAdapter.ViewHolder by id in the given source view
 * and assigns them to the holder's fields; reset sets them all back to null.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MenberLevelAdapter$ViewHolder$$ViewInjector<T extends MenberLevelAdapter.ViewHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
		target.id = finder.castView((View) finder.findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'");
		target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
		// The field bianji is bound to the view id bianjie, the same id its @InjectView annotation
		// names.
		target.bianji = finder.castView((View) finder.findRequiredView(source, R.id.bianjie, "field 'bianji'"), R.id.bianjie, "field 'bianji'");
		target.delete = finder.castView((View) finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
	}

	@Override
	public void reset(T target) {
		target.name = null;
		target.id = null;
		target.phone = null;
		target.bianji = null;
		target.delete = null;
	}
}
