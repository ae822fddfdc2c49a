/*
 * Connects PersonalPingJiaActivity's four views to its fields, and disconnects them in reset. Two
 * field names differ from their ids: R.id.toolbar_title fills tool_title and R.id.right_guanbi
 * fills right_button. The quoted text in each call is the field name, which is used if a view is
 * missing or of the wrong type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PersonalPingJiaActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.PersonalPingJiaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
    target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'tool_title'");
    target.tool_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'tool_title'");
    view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'");
    target.right_button = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_button'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Nulls the four fields that inject set.
   */
  @Override public void reset(T target) {
    target.left_back = null;
    target.tool_title = null;
    target.right_button = null;
    target.listView = null;
  }
}
