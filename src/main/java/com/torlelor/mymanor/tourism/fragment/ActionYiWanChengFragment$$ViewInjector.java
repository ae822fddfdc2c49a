/*
 * Binds the fragment's refresh layout and RecyclerView fields to views found by id in the given
 * source, and clears both fields on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ActionYiWanChengFragment$$ViewInjector<T extends ActionYiWanChengFragment> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up in source and cast to the field's type before assignment; the quoted
   * field name labels any lookup or cast failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
  }
}
