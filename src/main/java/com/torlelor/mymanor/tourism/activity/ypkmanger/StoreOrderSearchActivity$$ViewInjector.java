package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds the search screen's views by id and sends clicks on the back image and the search button
 * to onViewClicked.
 */
public class StoreOrderSearchActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.StoreOrderSearchActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.a(view, R.id.image_back, "field 'imageBack'");
    // onViewClicked tells the two views apart by id, so each id here needs a case there.
    view.setOnClickListener(
      new d_2() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.a(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.a(view, R.id.edit_search, "field 'editSearch'");
    view = finder.a(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.a(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(
      new d_2() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.a(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.a(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.imageBack = null;
    target.editSearch = null;
    target.btnSearch = null;
    target.mRecyclerView = null;
  }
}
