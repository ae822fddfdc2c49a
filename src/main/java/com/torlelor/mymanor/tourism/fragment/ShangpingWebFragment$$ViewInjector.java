/*
 * Binds the WebView in a ShangpingWebFragment's inflated layout to its shangpin_miaoshu field and
 * sets that field back to null on reset, so the fragment holds no view after teardown.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.webkit.WebView;

import com.torlelor.mymanor.R;

public class ShangpingWebFragment$$ViewInjector<T extends ShangpingWebFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        target.shangpin_miaoshu = (WebView)finder.castView((View)finder.findRequiredView(source, R.id.shangpin_miaoshu, "field 'shangpin_miaoshu'"), R.id.shangpin_miaoshu, "field 'shangpin_miaoshu'");

	}
	@Override
	public void reset(T target) {
        target.shangpin_miaoshu = null;
	}

}
