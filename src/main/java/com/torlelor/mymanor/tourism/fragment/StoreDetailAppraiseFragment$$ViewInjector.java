package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class StoreDetailAppraiseFragment$$ViewInjector<T extends StoreDetailAppraiseFragment> implements a_2.c_2<T> {
	@Override
	public void inject(final a_2.b_2 finder, final T target, Object source) {
		target.mRecyclerView = (RecyclerView)finder.a((View)finder.a(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
		target.tvTip = (TextView)finder.a((View)finder.a(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
	}
	@Override
	public void reset(T target) {
		target.mRecyclerView = null;
		target.tvTip=null;
	}

}
