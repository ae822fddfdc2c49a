/*
 * Binds the back button, title and WebView of NongJiaoWebActivity by id, and nulls those fields on
 * reset.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class NongJiaoWebActivity$$ViewInjector<T extends NongJiaoWebActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A layout missing any of the three ids fails at its required lookup; each found view is
        // cast to its field's type.
        View view;
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.webView = null;
    }
}
