/*
 * Binds the four views LivePayMentActivity uses (title text, toolbar, close image and web view)
 * from its inflated layout into the activity's fields, and clears them again in reset. The
 * activity's ButterKnife.inject call runs inject after setContentView. Each lookup goes through
 * findRequiredView, so every id is mandatory, and a missing one is reported using the description
 * string that names the field.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MarketX5WebView;

public class LivePayMentActivity$$ViewInjector<T extends LivePayMentActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.image_finish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_finish, "field 'image_finish'"), R.id.image_finish, "field 'image_finish'");
        target.mWebView = (MarketX5WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    }

    @Override
    public void reset(T target) {
        // reset sets all four fields back to null, so the activity keeps no view references after
        // it is unbound.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.image_finish = null;
        target.mWebView = null;
    }
}
