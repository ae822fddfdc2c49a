/*
 * Binds the toolbar, the title and four LinearLayout click targets of CheckNongJiaoActivity by
 * resource id, casting each view to its field's type, and reset nulls the same six fields. inject
 * fails through findRequiredView when any id is missing from the layout.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CheckNongJiaoActivity$$ViewInjector<T extends CheckNongJiaoActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    // These four layouts are the click targets the activity routes in onClick, so each id must
    // exist in its layout.
    target.gongying_lay = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.gongying_lay, "field 'gongying_lay'"), R.id.gongying_lay, "field 'gongying_lay'");
    target.xuqiu_lay = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.xuqiu_lay, "field 'xuqiu_lay'"), R.id.xuqiu_lay, "field 'xuqiu_lay'");
    target.ncxq_linearLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ncxq_linearLayout, "field 'ncxq_linearLayout'"), R.id.ncxq_linearLayout, "field 'ncxq_linearLayout'");
    target.ncgy_linearLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ncgy_linearLayout, "field 'ncgy_linearLayout'"), R.id.ncgy_linearLayout, "field 'ncgy_linearLayout'");
  }

  @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.gongying_lay = null;
    target.xuqiu_lay = null;
    target.ncxq_linearLayout = null;
    target.ncgy_linearLayout = null;
  }
}
