package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class BannerWebViewActivity$$ViewInjector<T extends BannerWebViewActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.id.toolbar2, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar2, "field 'toolbar'");
        view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.a(source, R.id.webView, "field 'webView'");
        target.webView = finder.a(view, R.id.webView, "field 'webView'");
        view = finder.a(source, R.id.right_guanbi, "field 'right_button'");
        target.right_button = finder.a(view, R.id.right_guanbi, "field 'right_button'");


    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.webView = null;
        target.right_button = null;
    }
}
