package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds toolbar, title and list. The ids here must match the annotations in MyJiFenActivity.
 */
public class MyJiFenActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.MyJiFenActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.listView, "field 'listView'");
    target.listView = finder.a(view, R.id.listView, "field 'listView'");
  }

  /**
   * This clears the same three fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.listView = null;
  }
}
