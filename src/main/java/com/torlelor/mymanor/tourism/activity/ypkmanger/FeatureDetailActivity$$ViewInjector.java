/*
 * Binds the views of a FeatureDetailActivity to its seven view fields. inject finds each view by
 * resource id in the given source, casts it to the field's type and assigns it. reset sets the
 * same fields back to null, so both methods must list the same fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class FeatureDetailActivity$$ViewInjector<T extends FeatureDetailActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout.
        // The quoted text names the field in that error message, so a renamed id shows up at
        // inject time rather than as a later NullPointerException.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.image_cover, "field 'imageCover'");
        target.imageCover = finder.castView(view, R.id.image_cover, "field 'imageCover'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
    }

    /**
     * Dropping every reference lets the activity stop holding its views after unbinding. A field
     * added to inject but left out here would keep its view alive.
     */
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
