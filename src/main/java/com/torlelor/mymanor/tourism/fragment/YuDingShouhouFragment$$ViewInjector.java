package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlelor.mymanor.R;

import gj.l_2;

/**
 * Binds the three view fields of YuDingShouhouFragment by id. Each field assigned in inject must
 * also be nulled in reset.
 */
public class YuDingShouhouFragment$$ViewInjector<T extends YuDingShouhouFragment> implements a_2.c_2<T> {

  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    // A view under refreshLayout that is not an l_2 throws ClassCastException.
    target.refreshLayout = (l_2) finder.a((View) finder.a(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.listView = (RecyclerView) finder.a((View) finder.a(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.relativeLayout = (RelativeLayout) finder.a((View) finder.a(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
  }

  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
