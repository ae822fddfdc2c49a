/*
 * ButterKnife injector for ZiXunRecycleAdapter.ImageViewViewHolder. inject finds each required
 * view by id in source, casts it to the field's type and assigns it to the matching holder field;
 * reset sets those fields back to null. findRequiredView throws with the quoted field description
 * when an id is missing. The layout the holder is built from must therefore contain all nine ids.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class ZiXunRecycleAdapter$ImageViewViewHolder$$ViewInjector<T extends com.torlelor.mymanor.tourism.adapter.ZiXunRecycleAdapter.ImageViewViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // A single local is reused for each lookup before its cast.
    View view;
    // The id news_title fills the field named title, so field names and ids need not match; the
    // quoted string is used only in error messages.
    view = (View) finder.findRequiredView(source, R.id.news_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.news_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.image_left, "field 'imageLeft'");
    target.imageLeft = (ImageView) finder.castView(view, R.id.image_left, "field 'imageLeft'");
    view = (View) finder.findRequiredView(source, R.id.image_right, "field 'imageRight'");
    target.imageRight = (ImageView) finder.castView(view, R.id.image_right, "field 'imageRight'");
    view = (View) finder.findRequiredView(source, R.id.image_middle, "field 'imageMiddle'");
    target.imageMiddle = (ImageView) finder.castView(view, R.id.image_middle, "field 'imageMiddle'");
    // castView checks that the found view is a CircleImageView; a view of another type makes
    // inject fail with this field's description.
    view = (View) finder.findRequiredView(source, R.id.yonghutouxiang, "field 'yonghutouxiang'");
    target.yonghutouxiang = (CircleImageView) finder.castView(view, R.id.yonghutouxiang, "field 'yonghutouxiang'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
    target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.didian, "field 'didian'");
    target.didian = (TextView) finder.castView(view, R.id.didian, "field 'didian'");
    view = (View) finder.findRequiredView(source, R.id.liulan, "field 'liulan'");
    target.liulan = (TextView) finder.castView(view, R.id.liulan, "field 'liulan'");
  }

  /**
   * Clears every field that inject set, so the holder no longer refers to the views.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.imageLeft = null;
    target.imageRight = null;
    target.imageMiddle = null;
    target.yonghutouxiang = null;
    target.user_name = null;
    target.time = null;
    target.didian = null;
    target.liulan = null;
  }
}
