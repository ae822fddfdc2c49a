package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import gj.l_2;

public class MemberListActivity$$ViewInjector<T extends MemberListActivity> implements a_2.c_2<T> {
  @Override  public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each view is looked up from the source, then passed through the finder again with the same
    // id for the typed assignment.
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.all_linearLayout, "field 'all_linearLayout'");
    target.all_linearLayout = (LinearLayout) finder.a(view, R.id.all_linearLayout, "field 'all_linearLayout'");
    view = finder.a(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (l_2) finder.a(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.a(source, R.id.listView, "field 'listView'");
    target.listView = (RecyclerView) finder.a(view, R.id.listView, "field 'listView'");
    view = finder.a(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = (ClearEditText) finder.a(view, R.id.filter_edit, "field 'filter_edit'");
    view = finder.a(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = (TextView) finder.a(view, R.id.tv_search, "field 'tv_search'");
    view = finder.a(source, R.id.linear_result, "field 'mLinearResult'");
    target.mLinearResult = (LinearLayout) finder.a(view, R.id.linear_result, "field 'mLinearResult'");
    view = finder.a(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.a(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.a(source, R.id.refreshLayout_, "field 'refreshLayout_'");
    target.refreshLayout_ = (l_2) finder.a(view, R.id.refreshLayout_, "field 'refreshLayout_'");
  }

  /**
   * Nulls every injected field, matching inject one for one.
   */
  @Override  public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.all_linearLayout = null;
    target.refreshLayout = null;
    target.listView = null;
    target.filter_edit = null;
    target.tv_search = null;
    target.mLinearResult = null;
    target.recyclerView = null;
    target.refreshLayout_ = null;
  }
}
