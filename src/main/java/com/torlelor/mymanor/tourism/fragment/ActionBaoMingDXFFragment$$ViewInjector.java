/*
 * Binds ActionBaoMingDXFFragment's listView field to the view with that id in the given source,
 * and sets it back to null on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionBaoMingDXFFragment$$ViewInjector<T extends ActionBaoMingDXFFragment> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView =  finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    target.listView = null;
  }
}
