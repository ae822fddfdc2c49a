/*
 * Binds the pull-to-refresh list and the empty-state layout of a ShoppingFragment to its fields
 * once its layout is inflated, and clears both fields again on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class ShoppingFragment$$ViewInjector<T extends ShoppingFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// Looks the view up by id under the given source, then casts it to PullToRefreshListView
		// before assigning it.
		target.listView = (PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
		target.empty_layout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'"), R.id.empty_layout, "field 'empty_layout'");
	}

	@Override
	public void reset(T target) {
		// Nulling both fields drops the fragment's hold on the old view tree.
		target.listView = null;
		target.empty_layout=null;
	}
	
}
