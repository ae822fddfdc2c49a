/*
 * Binds the six TextViews of AllRecordAdapter.ViewHolder to their ids in the record row.
 * ButterKnife.inject locates this class by the holder's class name and calls inject with the row
 * view. inject looks up each id, casts the result and assigns the matching field. reset sets all
 * six fields back to null.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class AllRecordAdapter$ViewHolder$$ViewInjector<T extends AllRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so a row layout missing any of
    // these ids stops holder creation.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.id, "field 'id'");
    target.id = (TextView) finder.castView(view, R.id.id, "field 'id'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = (View) finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = (TextView) finder.castView(view, R.id.sum, "field 'sum'");
    view = (View) finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = (TextView) finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
  }

  /**
   * Clears the field references so the holder no longer points at the row's views.
   */
  @Override public void reset(T target) {
    target.name = null;
    target.id = null;
    target.phone = null;
    target.sum = null;
    target.miaoshu = null;
    target.time = null;
  }
}
