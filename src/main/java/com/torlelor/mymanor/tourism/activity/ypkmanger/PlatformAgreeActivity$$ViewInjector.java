/*
 * Binds the agreement screen's toolbar, its two title texts and the WebView into the activity's
 * fields; no clicks are wired here. reset nulls the same four fields. Every lookup is required, so
 * the layout must be set before inject runs.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PlatformAgreeActivity$$ViewInjector<T extends PlatformAgreeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    }

    /**
     * Only the references are dropped; the WebView itself is not stopped or destroyed here.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.webView = null;
    }
}
