/*
 * Binds the four views of BannerWebViewActivity from the layout into its fields in inject, and
 * sets the same four fields back to null in reset.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class BannerWebViewActivity$$ViewInjector<T extends BannerWebViewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails right away if source has no view with this id. The quoted label
        // only names the field in that error message.
        view = finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar2, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        // The layout id right_guanbi feeds the field right_button, so the id and the field name
        // differ on purpose here.
        view = finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'");
        target.right_button = finder.castView(view, R.id.right_guanbi, "field 'right_button'");


    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.webView = null;
        target.right_button = null;
    }
}
