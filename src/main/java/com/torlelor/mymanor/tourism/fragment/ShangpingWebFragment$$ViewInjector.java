package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;
import android.webkit.WebView;

import com.torlelor.mymanor.R;

public class ShangpingWebFragment$$ViewInjector<T extends ShangpingWebFragment> implements a_2.c_2<T> {
	@Override
	public void inject(final a_2.b_2 finder, final T target, Object source) {

        target.shangpin_miaoshu = (WebView)finder.a((View)finder.a(source, R.id.shangpin_miaoshu, "field 'shangpin_miaoshu'"), R.id.shangpin_miaoshu, "field 'shangpin_miaoshu'");

	}
	@Override
	public void reset(T target) {
        target.shangpin_miaoshu = null;
	}

}
