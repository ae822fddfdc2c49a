/*
 * Binds the required R.id.listView view found in source into the fragment's listView field,
 * casting it to ListView, and reset sets that field back to null so the fragment no longer holds
 * the view.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ListView;

import com.torlelor.mymanor.R;

public class ActionBaoMingYWCFragment$$ViewInjector<T extends ActionBaoMingYWCFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.listView = null;
  }
}
