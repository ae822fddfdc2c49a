/*
 * Binds the fragment's refresh layout, list and empty-state layout into its fields by layout id,
 * and clears them again in reset. Each lookup uses findRequiredView, so a layout lacking any of
 * these ids fails during inject instead of leaving a null field.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class YuDingDaiPingjiaFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.YuDingDaiPingjiaFragment> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
  }

  @Override 
  public void reset(T target) {
    // Nulling the fields drops the target's references to the old view tree once it is reset.
    target.refreshLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
