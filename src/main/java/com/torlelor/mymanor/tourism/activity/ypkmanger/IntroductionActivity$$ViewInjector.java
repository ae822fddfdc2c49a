/*
 * Binds the four IntroductionActivity view fields and routes clicks on right_textView to
 * onViewClicked.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class IntroductionActivity$$ViewInjector<T extends IntroductionActivity>  implements ButterKnife.Injector<T> {

  /**
   * Fills the four bound view fields and wires the click handler when ButterKnife.inject is called.
   * Each id is looked up with findRequiredView, so it must exist in the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The description names both the field and the method, because this one view is bound to a
    // field and also gets the click handler.
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Only the fields are cleared. The click listener stays set on the view.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.webView = null;
  }
}
