/*
 * Binds WeixinZhifuActivity's three view fields for ButterKnife, which finds this class when the
 * activity calls ButterKnife.inject. inject looks up each id in source and casts the view to the
 * field's type, and reset sets the same fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class WeixinZhifuActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.WeixinZhifuActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent and castView fails when the type differs; the
    // quoted field name labels that error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_back, "field 'lefet_button'");
    target.lefet_button = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'lefet_button'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.ma_image, "field 'ma_image'");
    target.ma_image = (ImageView) finder.castView(view, R.id.ma_image, "field 'ma_image'");
  }

  @Override
  public void reset(T target) {
    target.lefet_button = null;
    target.toolbar_title = null;
    target.ma_image = null;
  }
}
