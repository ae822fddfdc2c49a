/*
 * Binds five views from the inflated activity layout onto TeSeDetailsActivity's annotated fields,
 * and clears them again. inject looks up each id with findRequiredView and then casts the result
 * to the field's type with castView. reset nulls the same five fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class TeSeDetailsActivity$$ViewInjector<T extends TeSeDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each findRequiredView/castView pair must use the
        // same id, so a wrong-type error names the view that was actually found.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view,R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.findRequiredView(source,R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatImageButton) finder.castView(view,R.id.right_button, "field 'right_button'");

        view = (View) finder.findRequiredView(source,R.id.webview, "");
        target.webview = (WebView) finder.castView(view,R.id.webview, "");

        view = (View) finder.findRequiredView(source,R.id.imageview, "field 'imageview'");
        target.imageview = (ImageView) finder.castView(view,R.id.imageview, "field 'imageview'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field that inject assigned, so the activity stops holding its views after a
        // reset.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.webview = null;
        target.imageview = null;

    }
}
