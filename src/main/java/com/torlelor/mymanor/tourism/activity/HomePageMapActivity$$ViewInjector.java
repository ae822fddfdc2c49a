/*
 * Binds the four views of the HomePageMapActivity layout to its fields by id and clears them
 * again. inject must run after the layout is set, and reset undoes it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.torlelor.mymanor.R;

public class HomePageMapActivity$$ViewInjector<T extends HomePageMapActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is first looked up as required, so a missing id stops injection with the field
        // description, and is then cast to the field's type. The id right_guanbi feeds the field
        // right_button.
        View view;
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'");
        target.right_button = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_button'");
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    }

    /**
     * Nulls every injected field so the activity stops holding the views.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.webView = null;
    }
}
