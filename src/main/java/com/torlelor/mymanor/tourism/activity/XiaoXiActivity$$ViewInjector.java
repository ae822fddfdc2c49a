/*
 * Binds XiaoXiActivity's four view fields for ButterKnife, which finds this class when the
 * activity calls ButterKnife.inject. inject looks up each id in source, casts the view to the
 * field's type and assigns it, and reset sets the same four fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class XiaoXiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.XiaoXiActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
    target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
    target.right_guanbi = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
    // The listView id must be a PullToRefreshListView in the layout this activity sets; any other
    // view type makes castView fail.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.right_guanbi = null;
    target.listView = null;
  }
}
