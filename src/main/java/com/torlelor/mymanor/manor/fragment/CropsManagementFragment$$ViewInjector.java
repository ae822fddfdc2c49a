/*
 * Binds the crop list view and the tip text of a CropsManagementFragment by looking each up by
 * resource id and casting it into the target's field, and clears both fields on reset.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class CropsManagementFragment$$ViewInjector<T extends CropsManagementFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cropmanagement_listview, "field 'cropmanagement_listview'");
    target.cropmanagement_listview = finder.castView(view, R.id.cropmanagement_listview, "field 'cropmanagement_listview'");
    view = finder.findRequiredView(source, R.id.tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.tip, "field 'tip'");
  }

  /**
   * Nulls the bound fields so the fragment keeps no references to views that are no longer shown.
   */
  @Override public void reset(T target) {
    target.cropmanagement_listview = null;
    target.tip = null;
  }
}
