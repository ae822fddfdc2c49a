/*
 * Binds the order search screen's back icon, search field, search button and result list onto the
 * activity. The back icon and the search button each also get a DebouncingOnClickListener that
 * forwards to onViewClicked, where the clicked view's id tells the two apart. reset clears the
 * four field references.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class StoreOrderSearchActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this view is also wired for
    // clicks.
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
    // The debouncing listener drops rapid repeat clicks and passes the rest to the activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The search field is bound as a field only and gets no listener.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Only the fields are cleared. The click listeners stay set on the views.
   */
  @Override public void reset(T target) {
    target.imageBack = null;
    target.editSearch = null;
    target.btnSearch = null;
    target.mRecyclerView = null;
  }
}
