/*
 * Binds the toolbar, toolbar_title and the pull-to-refresh listView of MyJiFenActivity by id from
 * the source, and reset nulls them. If any of the three ids is missing from the layout, injection
 * fails and names that field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyJiFenActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.MyJiFenActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.listView = null;
  }
}
