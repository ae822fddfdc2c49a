/*
 * Binds the two views TuijianActionFragment uses with ButterKnife: inject finds the refresh layout
 * and the list in the source by id, casts each and stores it in the target's field, and reset sets
 * both fields back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torlelor.mymanor.R;

public class TuijianActionFragment$$ViewInjector<T extends TuijianActionFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name is the text the finder uses to report a view that is missing or of the
    // wrong type.
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
        target.refreshLayout = null;
    target.listView = null;
  }
}
