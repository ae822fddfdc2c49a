/*
 * Binds XiuxXianActivity's eight view fields for ButterKnife, which finds this class when the
 * activity calls ButterKnife.inject. inject looks up each id in source, casts the view to the
 * field's type and assigns it, and reset sets the same eight fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import pl.droidsonroids.gif.GifImageView;

public class XiuxXianActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.XiuxXianActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is missing, so the fields after it stay unset; the quoted
    // name labels the error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // filter_edit must be the app's ClearEditText, since the activity reads its mClearDrawable to
    // detect taps on the clear icon.
    view = (View) finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = (ClearEditText) finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
    // Here the listView id is cast to a plain GridView, whereas XiaoXiActivity's injector expects
    // a PullToRefreshListView under the same id name; each injector checks against its own
    // activity's layout.
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (GridView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = (View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = (RelativeLayout) finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    view = (View) finder.findRequiredView(source, R.id.ivGif, "field 'ivGif'");
    target.ivGif = (GifImageView) finder.castView(view, R.id.ivGif, "field 'ivGif'");
  }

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
