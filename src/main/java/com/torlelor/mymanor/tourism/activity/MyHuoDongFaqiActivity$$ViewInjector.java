/*
 * Copies the five views found by id in the source into MyHuoDongFaqiActivity's fields, and reset
 * clears them again. Every lookup is required, so if a layout lacks one of these ids, injection
 * fails and the message names that field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyHuoDongFaqiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.MyHuoDongFaqiActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is found and then cast to the field's declared type. listView and listview are
   * separate ids, so the layout must contain both.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.listView = null;
    target.listview = null;
  }
}
