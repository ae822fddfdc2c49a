/*
 * Looks up the four views that CityActivity uses by resource id and assigns them to its
 * package-visible fields, then sets those fields back to null in reset; ButterKnife.inject on the
 * activity is what runs this.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class CityActivity$$ViewInjector<T extends CityActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so every id here
    // must exist in the inflated layout. The toolbar_title view is stored in the field named
    // tool_title.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'tool_title'");
    target.tool_title = finder.castView(view, R.id.toolbar_title, "field 'tool_title'");
    view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view = (View) finder.findRequiredView(source, R.id.lv_city, "field 'lv_city'");
    target.lv_city = finder.castView(view, R.id.lv_city, "field 'lv_city'");
  }

  @Override
  public void reset(T target) {
    target.left_button = null;
    target.tool_title = null;
    target.right_button = null;
    target.lv_city = null;
  }
}
