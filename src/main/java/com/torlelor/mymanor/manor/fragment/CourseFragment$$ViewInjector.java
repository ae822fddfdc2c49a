/*
 * Binds the toolbar title TextView into CourseFragment.title and nulls it on reset.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CourseFragment$$ViewInjector<T extends CourseFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup uses R.id.toolbar_title, and if that id is missing the error names the field
    // 'title'.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'title'");
    target.title = finder.castView(view, R.id.toolbar_title, "field 'title'");
  }

  @Override
  public void reset(T target) {
    target.title = null;
  }
}
