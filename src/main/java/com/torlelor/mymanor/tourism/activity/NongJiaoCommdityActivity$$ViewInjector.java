/*
 * Binds the four views of NongJiaoCommdityActivity for ButterKnife. inject looks up each id in
 * source through the finder, casts the view and stores it in the matching field of target, and
 * reset sets the same fields back to null. findRequiredView fails when an id is absent, so the
 * layout must contain all four ids.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.torlelor.mymanor.R;

public class NongJiaoCommdityActivity$$ViewInjector<T extends NongJiaoCommdityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mall_webView, "field 'mall_webView'");
    // castView checks that the found view has the field's type, here the com.tencent.smtt.sdk
    // WebView rather than the platform one.
    target.mall_webView = (WebView) finder.castView(view, R.id.mall_webView, "field 'mall_webView'");
    view = (View) finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'");
    target.toolbar2 = (Toolbar) finder.castView(view, R.id.toolbar2, "field 'toolbar2'");
    view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
    target.right_guanbi = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
  }

  /**
   * This is the counterpart of inject and clears exactly the four fields that inject fills.
   */
  @Override public void reset(T target) {
    target.mall_webView = null;
    target.toolbar2 = null;
    target.right_guanbi = null;
    target.toolbar_title = null;
  }
}
