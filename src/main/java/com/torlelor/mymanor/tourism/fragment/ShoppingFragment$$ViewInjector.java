package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class ShoppingFragment$$ViewInjector<T extends ShoppingFragment> implements a_2.c_2<T> {

	@Override
	public void inject(final a_2.b_2 finder, final T target, Object source) {
		target.listView = (PullToRefreshListView)finder.a((View)finder.a(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
		target.empty_layout = (LinearLayout)finder.a((View)finder.a(source, R.id.empty_layout, "field 'empty_layout'"), R.id.empty_layout, "field 'empty_layout'");
	}

	@Override
	public void reset(T target) {
		target.listView = null;
		target.empty_layout=null;
	}
	
}
