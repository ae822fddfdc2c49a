/*
 * Binds ActionAllFragment's refreshLayout and listView fields to the views with the matching ids
 * in the given source, and clears both fields again in reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionAllFragment$$ViewInjector<T extends ActionAllFragment> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    // findRequiredView and castView get the field name as text, so the error can say which field
    // had no matching view.
    target.refreshLayout =  finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView =  finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
  }
}
