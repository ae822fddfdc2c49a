package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds the three toolbar views. The ids here must match the annotations in
 * MyHuoDongShouCangActivity.
 */
public class MyHuoDongShouCangActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.MyHuoDongShouCangActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.a(view, R.id.left_button, "field 'left_button'");
    view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.a(source, R.id.right_button, "field 'right_button'");
    target.right_button = finder.a(view, R.id.right_button, "field 'right_button'");
  }

  /**
   * This nulls every field that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
  }
}
