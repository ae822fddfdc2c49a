/*
 * Binds the activity fragment's pull-to-refresh list from its inflated layout by resource id.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Fills toolsales_listview for ButterKnife.inject; reset nulls it once the view is gone.
 */
public class AppHuoDongFragment$$ViewInjector<T extends AppHuoDongFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id, and
    // castView then gives the view the field's PullToRefreshListView type.
    view = finder.findRequiredView(source, R.id.toolsales_listview, "field 'toolsales_listview'");
    target.toolsales_listview = finder.castView(view, R.id.toolsales_listview, "field 'toolsales_listview'");
  }

  @Override
  public void reset(T target) {
    target.toolsales_listview = null;
  }
}
