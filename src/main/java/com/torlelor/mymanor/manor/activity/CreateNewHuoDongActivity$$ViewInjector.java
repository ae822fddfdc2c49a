/*
 * Binds each widget of the event-creation screen to its field on CreateNewHuoDongActivity, and
 * clears those fields again. inject fetches each view by resource id with a required lookup, casts
 * it to the field's type, and assigns it. The lookup fails with the quoted field name when the id
 * is absent. reset nulls the same ten fields afterwards so the activity does not keep the views.
 * ButterKnife.inject runs inject, so the activity's layout must be in place first.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type bound limits this injector to CreateNewHuoDongActivity and its subclasses, whose
 * package-visible fields it assigns directly.
 */
public class CreateNewHuoDongActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.CreateNewHuoDongActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.createhuodong_xheader, "field 'createhuodong_xheader'");
    view = finder.castView(view, R.id.createhuodong_xheader, "field 'createhuodong_xheader'");
    target.createhuodong_xheader = (com.torlelor.mymanor.widget.XHeader) view;
    // Here every field name matches its resource id, and the quoted text appears only in lookup or
    // cast errors.
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_name_et, "field 'activity_name_et'");
    view = finder.castView(view, R.id.activity_name_et, "field 'activity_name_et'");
    target.activity_name_et = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_squarecontent, "field 'activity_squarecontent'");
    view = finder.castView(view, R.id.activity_squarecontent, "field 'activity_squarecontent'");
    target.activity_squarecontent = (me.iwf.photopicker.widget.SquareItemLayout) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.createactivity_img, "field 'createactivity_img'");
    view = finder.castView(view, R.id.createactivity_img, "field 'createactivity_img'");
    target.createactivity_img = (android.widget.ImageView) view;
    // Start and end time are bound as TextViews, not EditTexts; the activity fills them from a
    // date dialog rather than from typing.
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_starttime, "field 'activity_starttime'");
    view = finder.castView(view, R.id.activity_starttime, "field 'activity_starttime'");
    target.activity_starttime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_endtime, "field 'activity_endtime'");
    view = finder.castView(view, R.id.activity_endtime, "field 'activity_endtime'");
    target.activity_endtime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_people_et, "field 'activity_people_et'");
    view = finder.castView(view, R.id.activity_people_et, "field 'activity_people_et'");
    target.activity_people_et = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_place, "field 'activity_place'");
    view = finder.castView(view, R.id.activity_place, "field 'activity_place'");
    target.activity_place = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.activity_jianjie, "field 'activity_jianjie'");
    view = finder.castView(view, R.id.activity_jianjie, "field 'activity_jianjie'");
    target.activity_jianjie = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.torlelor.mymanor.R.id.create_newactivity, "field 'create_newactivity'");
    view = finder.castView(view, R.id.create_newactivity, "field 'create_newactivity'");
    target.create_newactivity = (android.widget.Button) view;
  }


  /**
   * Clears exactly the ten fields that inject assigns; keep both lists in step when adding a view.
   */
  @Override
  public void reset(T target) {
    target.createhuodong_xheader = null;
    target.activity_name_et = null;
    target.activity_squarecontent = null;
    target.createactivity_img = null;
    target.activity_starttime = null;
    target.activity_endtime = null;
    target.activity_people_et = null;
    target.activity_place = null;
    target.activity_jianjie = null;
    target.create_newactivity = null;
  }
}
