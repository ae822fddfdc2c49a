package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class FeatureDetailActivity$$ViewInjector<T extends FeatureDetailActivity> implements a_2.c_2<T>{
    @Override public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.a(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.a(view, R.id.right_textView, "field 'rightTitle'");
        view = finder.a(source, R.id.webView, "field 'webView'");
        target.webView = finder.a(view, R.id.webView, "field 'webView'");
        view = finder.a(source, R.id.image_cover, "field 'imageCover'");
        target.imageCover = finder.a(view, R.id.image_cover, "field 'imageCover'");
        view = finder.a(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.a(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.a(source, R.id.tv_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = finder.a(view, R.id.tv_introduction, "field 'tvIntroduction'");
    }

    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.webView = null;
        target.imageCover = null;
        target.tvTitle = null;
        target.tvIntroduction = null;
    }
}
