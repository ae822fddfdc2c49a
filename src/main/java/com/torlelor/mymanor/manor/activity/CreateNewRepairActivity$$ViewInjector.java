/*
 * Binds the views of CreateNewRepairActivity's layout to that activity's fields and later clears
 * them. When the activity calls ButterKnife.inject(this), this class does the binding: inject
 * looks up each view by its resource id in the source and casts it to the field's type. reset sets
 * the same fields back to null. The fields are assigned directly, so they cannot be private.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CreateNewRepairActivity$$ViewInjector<T extends CreateNewRepairActivity> implements ButterKnife.Injector<T>{
  /**
   * Each lookup uses findRequiredView, so a missing id fails at once instead of leaving a null
   * field. castView then checks the view against the field's type, and the quoted field name
   * appears in either error message. One local view variable is reused for all ten lookups.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'mRightTextView'");
    target.mRightTextView = (TextView) finder.castView(view, R.id.right_textView, "field 'mRightTextView'");
    view = (View) finder.findRequiredView(source, R.id.createrepair_biaoti, "field 'createrepair_biaoti'");
    target.createrepair_biaoti = (EditText) finder.castView(view, R.id.createrepair_biaoti, "field 'createrepair_biaoti'");
    view = (View) finder.findRequiredView(source, R.id.createrepair_address, "field 'createrepair_address'");
    target.createrepair_address = (EditText) finder.castView(view, R.id.createrepair_address, "field 'createrepair_address'");
    view = (View) finder.findRequiredView(source, R.id.createrepair_content, "field 'createrepair_content'");
    target.createrepair_content = (EditText) finder.castView(view, R.id.createrepair_content, "field 'createrepair_content'");
    view = (View) finder.findRequiredView(source, R.id.createrepair_button, "field 'createrepair_button'");
    target.createrepair_button = (Button) finder.castView(view, R.id.createrepair_button, "field 'createrepair_button'");
    view = (View) finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    // This is the RecyclerView that the activity later fills with picked photos.
    target.createfc_imgholder = (RecyclerView) finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    view = (View) finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone'");
    target.mEditPhone = (EditText) finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
    view = (View) finder.findRequiredView(source, R.id.edit_call_person, "field 'mEditCallPerson'");
    target.mEditCallPerson = (EditText) finder.castView(view, R.id.edit_call_person, "field 'mEditCallPerson'");
  }

  /**
   * Nulls the same ten fields so the target no longer holds its views; any later use of them would
   * hit null.
   */
  @Override public void reset(T target) {
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRightTextView = null;
    target.createrepair_biaoti = null;
    target.createrepair_address = null;
    target.createrepair_content = null;
    target.createrepair_button = null;
    target.createfc_imgholder = null;
    target.mEditPhone = null;
    target.mEditCallPerson = null;
  }
}
