package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Fills the activity's four annotated view fields from views with the matching R.Id. Each cast
 * must match the field and widget type.
 */
public class XiaoXiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.XiaoXiActivity> implements a_2.c_2<T> {
  @Override
  public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.Id.left_back, "field 'left_back'");
    target.left_back = (AppCompatImageButton) finder.a(view, R.Id.left_back, "field 'left_back'");
    view = (View) finder.a(source, R.Id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.Id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.a(source, R.Id.right_guanbi, "field 'right_guanbi'");
    target.right_guanbi = (AppCompatImageButton) finder.a(view, R.Id.right_guanbi, "field 'right_guanbi'");
    view = (View) finder.a(source, R.Id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.a(view, R.Id.listView, "field 'listView'");
  }

  /**
   * Nulls every field inject sets. A new field needs a line in both methods.
   */
  @Override
  public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.right_guanbi = null;
    target.listView = null;
  }
}
