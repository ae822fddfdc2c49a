/*
 * Binds the fragment's list and refresh views by id when a view is created, and releases them
 * again. `inject` looks up the `recyclerView` and `refreshLayout` ids in the source view and casts
 * each into its field. `reset` sets both fields back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

// Generated code from Butter Knife. Do not modify!
public class MyActionFaqiFragment$$ViewInjector<T extends MyActionFaqiFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'listView'");
    target.listView = finder.castView(view, R.id.recyclerView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.refreshLayout = null;
  }
}
