package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Assigns listView from R.id.listView. reset sets it back to null.
 */
public class ActionBaoMingDXFFragment$$ViewInjector<T extends ActionBaoMingDXFFragment> implements a_2.c_2<T> {

  @Override
  public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.listView, "field 'listView'");
    target.listView =  finder.a(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    target.listView = null;
  }
}
