/*
 * Binds OrderManageActivity's seven view fields from a layout source and clears them on reset.
 * Each id is looked up as a required view and cast to the field's type, with the field name passed
 * so a missing or mismatched view is reported by name; no click listeners are attached here, since
 * the activity sets its own.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class OrderManageActivity$$ViewInjector<T extends OrderManageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.order_tab_layout, "field 'orderTabLayout'");
    target.orderTabLayout = finder.castView(view, R.id.order_tab_layout, "field 'orderTabLayout'");
    view = finder.findRequiredView(source, R.id.order_viewpager, "field 'orderViewpager'");
    target.orderViewpager = finder.castView(view, R.id.order_viewpager, "field 'orderViewpager'");
  }

  /**
   * Nulls exactly the fields inject sets, so the activity releases every bound view.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.image = null;
    target.tvSearch = null;
    target.orderTabLayout = null;
    target.orderViewpager = null;
  }
}
