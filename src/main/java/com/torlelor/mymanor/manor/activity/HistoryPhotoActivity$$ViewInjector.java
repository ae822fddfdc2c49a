/*
 * Binds the header and recycler view fields of a HistoryPhotoActivity in inject. Each view is
 * found as a required view by resource id and cast to its field's type, with the quoted name used
 * in the error when a view is missing. reset nulls both fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class HistoryPhotoActivity$$ViewInjector<T extends HistoryPhotoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.historyphoto_xheader, "field 'historyphoto_xheader'");
    target.historyphoto_xheader = finder.castView(view, R.id.historyphoto_xheader, "field 'historyphoto_xheader'");
    view = finder.findRequiredView(source, R.id.historyphoto_recyclerview, "field 'historyphoto_recyclerview'");
    target.historyphoto_recyclerview = finder.castView(view, R.id.historyphoto_recyclerview, "field 'historyphoto_recyclerview'");
  }

  @Override public void reset(T target) {
    target.historyphoto_xheader = null;
    target.historyphoto_recyclerview = null;
  }
}
