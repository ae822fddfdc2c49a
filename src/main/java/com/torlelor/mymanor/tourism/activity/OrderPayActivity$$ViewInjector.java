/*
 * Connects the order-pay screen's views to the fields of an OrderPayActivity, and disconnects them
 * again. ButterKnife.inject(this) in OrderPayActivity.onCreate drives inject, so that call must
 * come after setContentView. inject looks up each id in the source and casts the view to the
 * field's widget type before assigning it. reset nulls the same ten fields so the activity stops
 * holding the views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class OrderPayActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.OrderPayActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id goes through two steps. findRequiredView fails if the id is absent from the source,
   * and castView fails if the view is not the field's type. The quoted "field '...'" text names
   * the field in either failure. The shared local view is reused for every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'");
    target.linearLayout_1 = (LinearLayout) finder.castView(view, R.id.linearLayout_1, "field 'linearLayout_1'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_2, "field 'linearLayout_2'");
    target.linearLayout_2 = (LinearLayout) finder.castView(view, R.id.linearLayout_2, "field 'linearLayout_2'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_3, "field 'linearLayout_3'");
    target.linearLayout_3 = (LinearLayout) finder.castView(view, R.id.linearLayout_3, "field 'linearLayout_3'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_01, "field 'radiobutton_01'");
    target.radiobutton_01 = (RadioButton) finder.castView(view, R.id.radiobutton_01, "field 'radiobutton_01'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_02, "field 'radiobutton_02'");
    target.radiobutton_02 = (RadioButton) finder.castView(view, R.id.radiobutton_02, "field 'radiobutton_02'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_03, "field 'radiobutton_03'");
    target.radiobutton_03 = (RadioButton) finder.castView(view, R.id.radiobutton_03, "field 'radiobutton_03'");
    view = (View) finder.findRequiredView(source, R.id.heji, "field 'heji'");
    target.heji = (TextView) finder.castView(view, R.id.heji, "field 'heji'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_signup, "field 'linearLayout_signup'");
    target.linearLayout_signup = (LinearLayout) finder.castView(view, R.id.linearLayout_signup, "field 'linearLayout_signup'");
  }

  /**
   * Clears the same ten fields that inject fills. After this, any access to those views from the
   * activity sees null until inject runs again.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.linearLayout_1 = null;
    target.linearLayout_2 = null;
    target.linearLayout_3 = null;
    target.radiobutton_01 = null;
    target.radiobutton_02 = null;
    target.radiobutton_03 = null;
    target.heji = null;
    target.linearLayout_signup = null;
  }
}
