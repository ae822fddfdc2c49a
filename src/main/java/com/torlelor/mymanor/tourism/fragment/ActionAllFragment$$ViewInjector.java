package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Assigns refreshLayout and listView from the R.id entries of the same names. reset sets both back
 * to null.
 */
public class ActionAllFragment$$ViewInjector<T extends ActionAllFragment> implements a_2.c_2<T> {

  @Override
  public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout =  finder.a(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.a(source, R.id.listView, "field 'listView'");
    target.listView =  finder.a(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
  }
}
