package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;

import gj.l_2;

/**
 * Assigns the fragment's package-private view fields directly, which is why those fields are not
 * private.
 */
public class NewSLJZiXUnFragment$$ViewInjector<T extends NewSLJZiXUnFragment> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.Id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (l_2) finder.a(view, R.Id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.a(source, R.Id.listView, "field 'listView'");
    target.listView = (RecyclerView) finder.a(view, R.Id.listView, "field 'listView'");
  }

  /**
   * Clears both fields so the fragment keeps no references into the view tree after reset.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
  }
}
