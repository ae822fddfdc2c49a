/*
 * ButterKnife injector for ZiXunRecycleAdapter.TextViewViewHolder. It finds each of seven ids in
 * source, casts the view to the matching field's type and assigns it; reset nulls the same fields.
 * A missing id or a view of the wrong type makes inject throw, naming the quoted field.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class ZiXunRecycleAdapter$TextViewViewHolder$$ViewInjector<T extends com.torlelor.mymanor.tourism.adapter.ZiXunRecycleAdapter.TextViewViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Here the title field comes from R.id.title, while the image holder's injector uses
    // R.id.news_title.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // The avatar must be a CircleImageView in the layout for castView to succeed.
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
   * Undoes inject field by field, so every field assigned above is cleared.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.img = null;
    target.yonghutouxiang = null;
    target.user_name = null;
    target.time = null;
    target.didian = null;
    target.liulan = null;
  }
}
