/*
 * Binds ScenceActivity's toolbar, title, right-hand text and park list to its fields by id,
 * casting each to the field's type. findRequiredView throws if an id is missing, so the layout
 * must contain all four.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ScenceActivity$$ViewInjector<T extends ScenceActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
    target.right_textView = (TextView) finder.castView(view, R.id.right_textView, "field 'right_textView'");
    view = (View) finder.findRequiredView(source, R.id.scenic_listView, "field 'scenic_listView'");
    target.scenic_listView = (ListView) finder.castView(view, R.id.scenic_listView, "field 'scenic_listView'");
  }

  /**
   * Clears exactly the four fields inject assigns, so the activity drops its references to the
   * views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.scenic_listView = null;
  }
}
