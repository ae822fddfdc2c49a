/*
 * Binds each view field of the member-edit activity to the view stored under its resource id, and
 * clears those fields again. inject looks up all twelve ids in the given source, casts each view
 * to its field's type and assigns it to the target. reset sets the same twelve fields back to
 * null, so the activity keeps no view references after it is unbound.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ChangeUserInformationActivity$$ViewInjector<T extends ChangeUserInformationActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field name is the text ButterKnife puts in its error when the id is absent from
    // the layout, so a missing view fails here at inject time rather than as a null later on.
    target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.name = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.phone = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.radio_group = (RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group, "field 'radio_group'");
    target.radioButton_1 = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.radioButton_1, "field 'radioButton_1'"), R.id.radioButton_1, "field 'radioButton_1'");
    // This field is bound to R.id.radioButton2, with no underscore in the id, which matches the
    // @InjectView on the activity's field; renaming either side means changing both.
    target.radioButton_2 = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton_2'"), R.id.radioButton2, "field 'radioButton_2'");
    target.shengri = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.shengri, "field 'shengri'"), R.id.shengri, "field 'shengri'");
    target.address = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.yue = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.yue, "field 'yue'"), R.id.yue, "field 'yue'");
    target.beizhu = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'"), R.id.beizhu, "field 'beizhu'");
    target.relativeLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
  }

  @Override
  public void reset(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.name = null;
    target.phone = null;
    target.radio_group = null;
    target.radioButton_1 = null;
    target.radioButton_2 = null;
    target.shengri = null;
    target.address = null;
    target.yue = null;
    target.beizhu = null;
    target.relativeLayout = null;
  }
}
