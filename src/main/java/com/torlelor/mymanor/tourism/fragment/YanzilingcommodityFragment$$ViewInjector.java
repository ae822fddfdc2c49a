package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class YanzilingcommodityFragment$$ViewInjector<T extends YanzilingcommodityFragment> implements a_2.c_2<T> {
  @Override
  public void inject(a_2.b_2 finder, T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.commodity_gridView, "field 'commodity_gridView'");
    target.commodity_gridView = finder.a(view, R.id.commodity_gridView, "field 'commodity_gridView'");
  }

  @Override
  public void reset(T target) {
    target.commodity_gridView = null;
  }
}
