/*
 * Binds the left_button, toolbar_title and right_button views of MyHuoDongShouCangActivity from
 * the source by id, and reset sets them back to null. Each lookup is required, so a layout without
 * one of these ids fails injection and names that field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyHuoDongShouCangActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.MyHuoDongShouCangActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
  }

  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
  }
}
