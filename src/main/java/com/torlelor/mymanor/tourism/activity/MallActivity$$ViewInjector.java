/*
 * Binds the views of a MallActivity after its layout is set. inject looks up each required view by
 * resource id through the ButterKnife Finder, casts it to the field's type and stores it in the
 * matching target field, and reset sets those same fields back to null. The string passed with
 * each id names the field for the Finder's error message when a view is missing.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.torlelor.mymanor.R;

public class MallActivity$$ViewInjector<T extends MallActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mall_webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.mall_webView, "field 'mall_webView'"), R.id.mall_webView, "field 'mall_webView'");
        target.left_back = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
        target.right_guanbi = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'"), R.id.right_guanbi, "field 'right_guanbi'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        // The progress bar field is named bar but is bound from the myProgressBar id, so the field
        // name and the id differ.
        target.bar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.myProgressBar, "field 'bar'"), R.id.myProgressBar, "field 'bar'");
    }

    @Override
    public void reset(T target) {
        target.mall_webView = null;
        target.left_back = null;
        target.right_guanbi = null;
        target.toolbar_title = null;
        target.bar = null;
    }
}
