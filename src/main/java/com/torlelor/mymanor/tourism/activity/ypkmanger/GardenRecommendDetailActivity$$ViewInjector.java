/*
 * Binds GardenRecommendDetailActivity's seven view fields to the views in its layout, and can
 * clear them again. The activity's ButterKnife.inject(this) call in onCreate runs this injector,
 * so every field is set before the rest of onCreate uses it.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Injects the views of {@link GardenRecommendDetailActivity}.
 */
public class GardenRecommendDetailActivity$$ViewInjector<T extends GardenRecommendDetailActivity> implements ButterKnife.Injector<T> {

    /**
     * Each id is looked up in source through findRequiredView, which fails with the quoted field
     * description if the view is absent. castView then checks the view's type against the field
     * and reports a mismatch with the same description.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        target.articleTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'"), R.id.article_title, "field 'articleTitle'");
        target.imageFengmian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_fengmian, "field 'imageFengmian'"), R.id.image_fengmian, "field 'imageFengmian'");
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
        target.imageDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_delete, "field 'imageDelete'"), R.id.image_delete, "field 'imageDelete'");
    }


    /**
     * Nulls every field that inject set, so after a reset the activity no longer holds references
     * to the views.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.articleTitle = null;
        target.imageFengmian = null;
        target.webView = null;
        target.imageDelete = null;
    }
}
