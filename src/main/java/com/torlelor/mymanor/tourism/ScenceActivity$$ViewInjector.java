package com.torlelor.mymanor.tourism;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds each view field of ScenceActivity by id; the casts must match the widget types in the
 * layout.
 */
public class ScenceActivity$$ViewInjector<T extends ScenceActivity> implements a_2.c_2<T>{
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.a(source, R.id.right_textView, "field 'right_textView'");
    target.right_textView = (TextView) finder.a(view, R.id.right_textView, "field 'right_textView'");
    view = (View) finder.a(source, R.id.scenic_listView, "field 'scenic_listView'");
    target.scenic_listView = (ListView) finder.a(view, R.id.scenic_listView, "field 'scenic_listView'");
  }

  /**
   * Clears every field set in inject, so this list must stay in step with it.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.scenic_listView = null;
  }
}
