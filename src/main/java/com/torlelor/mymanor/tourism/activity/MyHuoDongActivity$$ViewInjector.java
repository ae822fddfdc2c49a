/*
 * Assigns MyHuoDongActivity's toolbar buttons, its title and three entry layouts by id, and reset
 * sets the same six fields back to null. Each pair of calls finds the required view, failing with
 * the quoted field description if the id is missing, then casts the view to the field's type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds the six view fields of MyHuoDongActivity by id. ButterKnife.inject in onCreate runs it
 * after setContentView, so the lookups find the inflated layout.
 */
public class MyHuoDongActivity$$ViewInjector<T extends MyHuoDongActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar views come first. The three LinearLayouts bound after them later get the
    // activity as their click listener.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button= finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title= finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button= finder.castView(view, R.id.right_button, "field 'right_button'");
    view = finder.findRequiredView(source, R.id.my_shoucang_linearlayout, "field 'my_shoucang_linearlayout'");
    target.my_shoucang_linearlayout= finder.castView(view, R.id.my_shoucang_linearlayout, "field 'my_shoucang_linearlayout'");
    view = finder.findRequiredView(source, R.id.my_canyu_linearlayout, "field 'my_canyu_linearlayout'");
    target.my_canyu_linearlayout= finder.castView(view, R.id.my_canyu_linearlayout, "field 'my_canyu_linearlayout'");
    view = finder.findRequiredView(source, R.id.my_faqi_linearlayout, "field 'my_faqi_linearlayout'");
    target.my_faqi_linearlayout= finder.castView(view, R.id.my_faqi_linearlayout, "field 'my_faqi_linearlayout'");
  }

  @Override
  public void reset(T target) {
    // Clearing every field drops the view references the activity holds.
    target.left_button = null;
    target.toolbar_title = null;
    target.right_button = null;
    target.my_shoucang_linearlayout = null;
    target.my_canyu_linearlayout = null;
    target.my_faqi_linearlayout = null;
  }
}
