package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class YuDingWeifahuoFragment$$ViewInjector<T extends YuDingWeifahuoFragment> implements a_2.c_2<T> {

  /**
   * Assigns the three view fields from the source view, using the same R.Id values as the
   * annotations on those fields.
   */
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.Id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.a(view, R.Id.refreshLayout, "field 'refreshLayout'");
    view = finder.a(source, R.Id.listView, "field 'listView'");
    target.listView = finder.a(view, R.Id.listView, "field 'listView'");
    view = finder.a(source, R.Id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.a(view, R.Id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Clears the three view fields. They stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
