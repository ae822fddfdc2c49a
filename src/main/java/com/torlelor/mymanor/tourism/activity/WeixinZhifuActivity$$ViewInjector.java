package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Fills the activity's three annotated view fields from views with the matching R.Id. Cast types
 * must match the field types.
 */
public class WeixinZhifuActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.WeixinZhifuActivity> implements a_2.c_2<T> {
  @Override
  public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.Id.left_back, "field 'lefet_button'");
    target.lefet_button = (AppCompatImageButton) finder.a(view, R.Id.left_back, "field 'lefet_button'");
    view = (View) finder.a(source, R.Id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.Id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.a(source, R.Id.ma_image, "field 'ma_image'");
    target.ma_image = (ImageView) finder.a(view, R.Id.ma_image, "field 'ma_image'");
  }

  /**
   * Nulls every field that inject sets.
   */
  @Override
  public void reset(T target) {
    target.lefet_button = null;
    target.toolbar_title = null;
    target.ma_image = null;
  }
}
