package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;
import android.widget.ListView;

import com.torlelor.mymanor.R;

public class ActionBaoMingYWCFragment$$ViewInjector<T extends ActionBaoMingYWCFragment> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    // The same id is looked up on source, then again on the found view before the cast to
    // ListView.
    view = (View) finder.a(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.a(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears listView, which stays null until inject is called again.
   */
  @Override public void reset(T target) {
    target.listView = null;
  }
}
