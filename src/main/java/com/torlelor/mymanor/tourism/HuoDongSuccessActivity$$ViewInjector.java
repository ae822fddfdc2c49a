/*
 * Binds the five views of HuoDongSuccessActivity's layout to that activity's package-visible
 * fields through ButterKnife's Finder, and can release them again. inject looks up each id in
 * source and casts the view to the field's type. reset nulls the same five fields so the activity
 * stops holding the views.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class HuoDongSuccessActivity$$ViewInjector<T extends HuoDongSuccessActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and its message includes the
    // quoted field description. A layout missing any of these ids therefore fails here at inject
    // time, not at a later use of the field.
    view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = (AppCompatButton) finder.castView(view, R.id.right_button, "field 'right_button'");
    view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Must clear exactly the fields that inject assigns. A field set in inject but not nulled here
   * would keep its view after reset.
   */
  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.relativeLayout = null;
    target.listView = null;
  }
}
