/*
 * Binds the ten view fields of a MemberListActivity to the views found under their resource ids,
 * and clears them again. inject asks the finder for each required view in the source, casts it to
 * the field's declared type and stores it on the target. reset sets the same ten fields back to
 * null. inject therefore has to run before the activity reads any of these fields, and after reset
 * they must not be used until inject runs again.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MemberListActivity$$ViewInjector<T extends MemberListActivity> implements ButterKnife.Injector<T> {
  /**
   * The local view variable is reused for every lookup, and each pair of calls resolves one field:
   * find the view by id, then cast it to the field's type. The id and the quoted field name go to
   * both calls, so either call can report which field it was resolving. linear_result lands in
   * mLinearResult, and refreshLayout_ is a separate layout from refreshLayout.
   */
  @Override  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.all_linearLayout, "field 'all_linearLayout'");
    target.all_linearLayout = (LinearLayout) finder.castView(view, R.id.all_linearLayout, "field 'all_linearLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = (ClearEditText) finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.linear_result, "field 'mLinearResult'");
    target.mLinearResult = (LinearLayout) finder.castView(view, R.id.linear_result, "field 'mLinearResult'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout_, "field 'refreshLayout_'");
    target.refreshLayout_ = (RefreshLayout) finder.castView(view, R.id.refreshLayout_, "field 'refreshLayout_'");
  }

  /**
   * Drops every reference that inject set, in the same order, so the activity no longer holds any
   * of these views.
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
