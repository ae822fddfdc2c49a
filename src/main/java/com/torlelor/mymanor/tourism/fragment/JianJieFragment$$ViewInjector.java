/*
 * Binds JianJieFragment's header image, web view and button from an inflated layout, and clears
 * them in reset. Every lookup is required, so a layout missing one of these ids fails during
 * inject rather than later in getResult.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class JianJieFragment$$ViewInjector<T extends JianJieFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,T target, Object source){
        target.jianjie_imageview = finder.castView((View) finder.findRequiredView(source, R.id.jianjie_imageview, "field 'jianjie_imageview'"), R.id.jianjie_imageview, "field 'jianjie_imageview'");
        target.jianjie_webview = finder.castView((View) finder.findRequiredView(source, R.id.jianjie_webview, "field 'jianjie_webview'"), R.id.jianjie_webview, "field 'jianjie_webview'");
        target.add = finder.castView((View) finder.findRequiredView(source, R.id.add, "field 'add'"), R.id.add, "field 'add'");
    }

    @Override
    public void reset(T t){
        // Nulling the views lets the old layout be released while the fragment object itself is
        // kept.
        t.jianjie_imageview = null;
        t.jianjie_webview = null;
        t.add = null;
    }
}
