package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fills the activity's eight annotated view fields from views with the matching R.Id.
 */
public class XiuxXianActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.XiuxXianActivity> implements a_2.c_2<T> {
  @Override
  public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each lookup is cast to the field's type, so the layout widget must be that type or the cast
    // throws ClassCastException.
    view = (View) finder.a(source, R.Id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.a(view, R.Id.toolbar, "field 'toolbar'");
    view = (View) finder.a(source, R.Id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.a(view, R.Id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.a(source, R.Id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.a(view, R.Id.relativeLayout, "field 'relativeLayout'");
    view = (View) finder.a(source, R.Id.filter_edit, "field 'filter_edit'");
    target.filter_edit = (ClearEditText) finder.a(view, R.Id.filter_edit, "field 'filter_edit'");
    view = (View) finder.a(source, R.Id.listView, "field 'listView'");
    target.listView = (GridView) finder.a(view, R.Id.listView, "field 'listView'");
    view = (View) finder.a(source, R.Id.linearLayout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.a(view, R.Id.linearLayout, "field 'linearLayout'");
    view = (View) finder.a(source, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = (RelativeLayout) finder.a(view, R.Id.relativeLayout_01, "field 'relativeLayout_01'");
    view = (View) finder.a(source, R.Id.ivGif, "field 'ivGif'");
    target.ivGif = (GifImageView) finder.a(view, R.Id.ivGif, "field 'ivGif'");
  }

  /**
   * Nulls every field inject sets. Adding a field means adding it to both methods.
   */
  @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.relativeLayout = null;
    target.filter_edit = null;
    target.listView = null;
    target.linearLayout = null;
    target.relativeLayout_01 = null;
    target.ivGif = null;
  }
}
