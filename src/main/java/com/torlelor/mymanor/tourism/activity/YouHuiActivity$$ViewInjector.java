/*
 * Binds the toolbar, title, buttons, tab strip and pager of YouHuiActivity to its fields. inject
 * finds each of the six views by id in source and casts it to its field's type, throwing with the
 * field named in the message if an id is missing. reset clears the same six fields to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class YouHuiActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.YouHuiActivity>
    implements ButterKnife.Injector<T> {

  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.youhui_toolbar = null;
    target.youhui_tablayout = null;
    target.youhui_viewpager = null;
  }

  /**
   * The finder has no fallback. All six ids must be present in the inflated layout, or injection
   * stops at the first one that is absent.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.youhui_toolbar, "field 'youhui_toolbar'");
    target.youhui_toolbar = finder.castView(view, R.id.youhui_toolbar, "field 'youhui_toolbar'");
    view = finder.findRequiredView(source, R.id.youhui_tablayout, "field 'youhui_tablayout'");
    target.youhui_tablayout = finder.castView(view, R.id.youhui_tablayout, "field 'youhui_tablayout'");
    view = finder.findRequiredView(source, R.id.youhui_viewpager, "field 'youhui_viewpager'");
    target.youhui_viewpager = finder.castView(view, R.id.youhui_viewpager, "field 'youhui_viewpager'");
  }
}
