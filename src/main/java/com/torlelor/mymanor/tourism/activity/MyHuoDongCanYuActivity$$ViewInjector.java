/*
 * Binds MyHuoDongCanYuActivity's three toolbar views and its pull-to-refresh list, and reset nulls
 * the four fields again. The list field is named listView but is looked up under the id listview,
 * so its description string carries the field name, not the id.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class MyHuoDongCanYuActivity$$ViewInjector<T extends MyHuoDongCanYuActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button= finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title= finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button= finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView= finder.castView(view, R.id.listview, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    // Clearing the four fields drops the activity's view references.
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.listView = null;
  }
}
