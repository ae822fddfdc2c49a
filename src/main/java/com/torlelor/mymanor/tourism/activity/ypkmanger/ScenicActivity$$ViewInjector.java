/*
 * Binds ScenicActivity's toolbar, title, right-hand text view and pull-to-refresh list into the
 * activity's fields, and forwards clicks on the right-hand view to onViewClicked; reset nulls the
 * fields again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class ScenicActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicActivity> implements ButterKnife.Injector<T> {

  /**
   * Each lookup is required, so a layout lacking any of the four ids fails here instead of leaving
   * a field null; the string names the field in that failure.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // Attached while view still holds right_textView, before view is reused for the list; the
    // debouncing base collapses rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.listView = null;
  }
}
