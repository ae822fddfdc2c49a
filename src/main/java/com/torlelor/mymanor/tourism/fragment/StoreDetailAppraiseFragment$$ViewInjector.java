/*
 * Binds the RecyclerView and the tip text of a StoreDetailAppraiseFragment's inflated layout to
 * mRecyclerView and tvTip, and sets both back to null on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class StoreDetailAppraiseFragment$$ViewInjector<T extends StoreDetailAppraiseFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// The field name differs from the view id (recyclerView), so the id is looked up and the
		// result cast to RecyclerView.
		target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
		target.tvTip = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
	}
	@Override
	public void reset(T target) {
		// Nulling both fields drops the fragment's hold on the old view tree after its view is
		// gone.
		target.mRecyclerView = null;
		target.tvTip=null;
	}

}
