/*
 * Binds the activity's toolbar, title, right-hand text view and web view to views found through
 * the supplied Finder, and routes clicks on the right-hand text view to the activity's
 * onViewClicked. reset clears those same four fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class IntroductionDetailActivity$$ViewInjector<T extends IntroductionDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The description names both the field and the click method, so a missing view reports
        // both uses.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap opens the editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is final so the anonymous listener can capture it and forward the clicked
                // view.
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void reset(T target) {

        // Clearing each bound field drops the references to the views once the target no longer
        // needs them.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.webView = null;

    }
}
