/*
 * Binds YuDingShouhouFragment's refresh container, list and fallback layout from its inflated
 * view, and clears them again on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YuDingShouhouFragment$$ViewInjector<T extends YuDingShouhouFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A view under refreshLayout that is not a RefreshLayout throws ClassCastException.
    target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // The view under R.id.listView must be a support-library RecyclerView.
    target.listView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * After these three fields are set to null, they must not be used until inject runs again.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
