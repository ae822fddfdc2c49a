/*
 * Binds the views of a ConfirmActivity to its fields for ButterKnife and clears them again. inject
 * looks up each view by id in the given source through the Finder, casts it to the field's type
 * and assigns it. reset sets the same twelve fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The bound T extends ConfirmActivity lets a subclass of that activity use this injector, because
 * the injector only touches fields declared in ConfirmActivity.
 */
public class ConfirmActivity$$ViewInjector<T extends ConfirmActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message that names the field if the id is absent from the
    // layout, so inject must run after setContentView. The description string is used only in that
    // message.
    target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.sex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
    target.id = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'");
    target.shengri = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shengri, "field 'shengri'"), R.id.shengri, "field 'shengri'");
    target.address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.yue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yue, "field 'yue'"), R.id.yue, "field 'yue'");
    target.chongzhi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chongzhi, "field 'chongzhi'"), R.id.chongzhi, "field 'chongzhi'");
  }

  /**
   * Nulling every reference lets the target drop its views. Calling inject again binds them anew.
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
