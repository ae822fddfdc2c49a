/*
 * Binds ScenicManagerActivity's back button, title and six LinearLayout rows to its fields by
 * resource id, and reset nulls all eight. inject must run on a source whose layout is already set.
 * Each findRequiredView call fails with the quoted field description if the id is missing, and
 * castView fails the same way if the view is not the field's type; for example, R.id.jianjie must
 * be a LinearLayout.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ScenicManagerActivity$$ViewInjector<T extends ScenicManagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.left_back = finder.castView(finder.<View>findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
    target.toolbar_title = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.jianjie = finder.castView(finder.<View>findRequiredView(source, R.id.jianjie, "field 'jianjie'"), R.id.jianjie, "field 'jianjie'");
    target.xiangqing = finder.castView(finder.<View>findRequiredView(source, R.id.xiangqing, "field 'xiangqing'"), R.id.xiangqing, "field 'xiangqing'");
    target.yuding = finder.castView(finder.<View>findRequiredView(source, R.id.yuding, "field 'yuding'"), R.id.yuding, "field 'yuding'");
    target.tedian = finder.castView(finder.<View>findRequiredView(source, R.id.tedian, "field 'tedian'"), R.id.tedian, "field 'tedian'");
    target.jingqu = finder.castView(finder.<View>findRequiredView(source, R.id.jingqu, "field 'jingqu'"), R.id.jingqu, "field 'jingqu'");
    target.other = finder.castView(finder.<View>findRequiredView(source, R.id.other, "field 'other'"), R.id.other, "field 'other'");
  }

  /**
   * Clears the same eight fields, so no view from the old layout stays referenced.
   */
  @Override public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.jianjie = null;
    target.xiangqing = null;
    target.yuding = null;
    target.tedian = null;
    target.jingqu = null;
    target.other = null;
  }
}
