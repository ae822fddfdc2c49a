/*
 * Binds the web page screen's views. inject looks up the web view, toolbar title and toolbar by
 * resource id in the given source, casts each one to its field's type and stores it on the target.
 * reset sets the same three fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CommonWebViewActivity$$ViewInjector<T extends CommonWebViewActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the id is missing, the field description passed here is used to
        // report which field could not be bound.
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void reset(T target) {
        // Clearing the references means the target no longer holds these views once it is unbound.
        target.mWebView = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
    }
}
