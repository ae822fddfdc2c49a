/*
 * Binds the twelve views of ReportActivity's layout to the activity's fields by resource id, and
 * clears them again. inject looks up each id in the source, casts the view to the field's declared
 * type and assigns it. reset sets the same twelve fields back to null. inject needs the layout
 * already set on the source, so ReportActivity.onCreate calls setContentView before
 * ButterKnife.inject.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ReportActivity$$ViewInjector<T extends ReportActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id stops injection with an error
   * naming the quoted field description. castView then fits the view to the field's type:
   * R.id.toolbar must resolve to a Toolbar, and R.id.chongzhi to a TextView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar_title = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.linearLayout = finder.castView(finder.<View>findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    target.relativeLayout = finder.castView(finder.<View>findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    target.name = finder.castView(finder.<View>findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.phone = finder.castView(finder.<View>findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.sex = finder.castView(finder.<View>findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.id = finder.castView(finder.<View>findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'");
    target.shengri = finder.castView(finder.<View>findRequiredView(source, R.id.shengri, "field 'shengri'"), R.id.shengri, "field 'shengri'");
    target.address = finder.castView(finder.<View>findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.yue = finder.castView(finder.<View>findRequiredView(source, R.id.yue, "field 'yue'"), R.id.yue, "field 'yue'");
    target.chongzhi = finder.castView(finder.<View>findRequiredView(source, R.id.chongzhi, "field 'chongzhi'"), R.id.chongzhi, "field 'chongzhi'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the target no longer holds references to the old
   * views.
   */
  @Override public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.linearLayout = null;
    target.relativeLayout = null;
    target.name = null;
    target.phone = null;
    target.sex = null;
    target.id = null;
    target.shengri = null;
    target.address = null;
    target.yue = null;
    target.chongzhi = null;
  }
}
