/*
 * Binds the three views that YuDingWeifahuoFragment reads, refreshLayout, listView and
 * relativeLayout, by looking each up by resource id in the source given to the ButterKnife finder
 * and casting it to the field's type. It clears the same fields again on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class YuDingWeifahuoFragment$$ViewInjector<T extends YuDingWeifahuoFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so a layout
    // without any one of these three ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Nulls exactly the fields that inject set, so after reset the fragment holds no view
   * references.
   */
  @Override public void reset(T target) {
    target.refreshLayout = null;
    target.listView = null;
    target.relativeLayout = null;
  }
}
