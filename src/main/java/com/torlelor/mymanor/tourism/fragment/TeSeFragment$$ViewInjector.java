/*
 * Binds the three annotated view fields of TeSeFragment. inject looks up each id in the source and
 * casts the view to the field's type; reset sets all three fields to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.torlelor.mymanor.R;

public class TeSeFragment$$ViewInjector<T extends TeSeFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView is the required lookup, so each of the three ids must exist in the
		// source.
		view = (View) finder.findRequiredView(source, R.id.tese_listview, "field 'tese_listview'");
		target.tese_listview = (RecyclerView) finder.castView(view, R.id.tese_listview, "field 'tese_listview'");
		view = (View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
		target.linearLayout_01 = (LinearLayout) finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
		view = (View) finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
		target.linearLayout_02 = (LinearLayout) finder.castView(view, R.id.linearLayout_02, "field 'linearLayout_02'");
	}

	@Override
	public void reset(T target) {
		target.tese_listview = null;
		target.linearLayout_01 = null;
		target.linearLayout_02 = null;
	}
}
