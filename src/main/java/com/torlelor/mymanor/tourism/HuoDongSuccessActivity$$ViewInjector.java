package com.torlelor.mymanor.tourism;

import am.a_2;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds each view field of HuoDongSuccessActivity by id. Ids and casts must match the layout, or
 * the cast throws ClassCastException.
 */
public class HuoDongSuccessActivity$$ViewInjector<T extends HuoDongSuccessActivity> implements a_2.c_2<T>{
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each view is looked up from source, then passed back to finder with the same id before the
    // cast.
    view = (View) finder.a(source, R.id.left_button, "field 'left_button'");
    target.left_button = (AppCompatImageButton) finder.a(view, R.id.left_button, "field 'left_button'");
    view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.a(source, R.id.right_button, "field 'right_button'");
    target.right_button = (AppCompatButton) finder.a(view, R.id.right_button, "field 'right_button'");
    view = (View) finder.a(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.a(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = (View) finder.a(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.a(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears every field that inject sets; a field added there must also be nulled here.
   */
  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.relativeLayout = null;
    target.listView = null;
  }
}
