/*
 * Assigns the view with id jingqu_gridView from source to the target's jingqu_gridView field;
 * findRequiredView fails with the field name if the view is missing, and reset clears the field to
 * null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class YaoshanFragment$$ViewInjector<T extends YaoshanFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.jingqu_gridView, "field 'jingqu_gridView'");
    target.jingqu_gridView = finder.castView(view, R.id.jingqu_gridView, "field 'jingqu_gridView'");
  }

  @Override
  public void reset(T target) {
    target.jingqu_gridView = null;
  }
}
