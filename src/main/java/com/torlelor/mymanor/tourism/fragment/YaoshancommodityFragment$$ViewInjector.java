/*
 * Sets the target's commodity_gridView field from the view with id commodity_gridView in source;
 * findRequiredView fails naming the field when that view is missing, and reset returns the field
 * to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class YaoshancommodityFragment$$ViewInjector<T extends YaoshancommodityFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.commodity_gridView, "field 'commodity_gridView'");
    target.commodity_gridView = finder.castView(view, R.id.commodity_gridView, "field 'commodity_gridView'");
  }

  @Override
  public void reset(T target) {
    target.commodity_gridView = null;
  }
}
