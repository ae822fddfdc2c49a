/*
 * Binds the nine view fields of CreateCropTrusteeshipActivity. inject looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on target. reset
 * clears the same nine fields to null, so the activity holds no view references after unbinding.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class CreateCropTrusteeshipActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.CreateCropTrusteeshipActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find-then-cast pair reads it straight after the
    // find, so the order of pairs does not matter.
    View view;
    // findRequiredView treats the view as mandatory, and the quoted text names the target field so
    // a missing id can be traced to it.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    // castView converts the found View to the field's declared type, for example TextView for
    // mToolbarTitle or Button for createmanage_button.
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'mRightTextView'");
    target.mRightTextView = finder.castView(view, R.id.right_textView, "field 'mRightTextView'");
    view = finder.findRequiredView(source, R.id.tv_crop_name, "field 'mTvCropName'");
    target.mTvCropName = finder.castView(view, R.id.tv_crop_name, "field 'mTvCropName'");
    view = finder.findRequiredView(source, R.id.tv_operation_type, "field 'mTvOperationType'");
    target.mTvOperationType = finder.castView(view, R.id.tv_operation_type, "field 'mTvOperationType'");
    view = finder.findRequiredView(source, R.id.tv_operation_person, "field 'mTvOperationPerson'");
    target.mTvOperationPerson = finder.castView(view, R.id.tv_operation_person, "field 'mTvOperationPerson'");
    view = finder.findRequiredView(source, R.id.tv_operation_time, "field 'mTvOperationTime'");
    target.mTvOperationTime = finder.castView(view, R.id.tv_operation_time, "field 'mTvOperationTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.createmanage_button, "field 'createmanage_button'");
    target.createmanage_button = finder.castView(view, R.id.createmanage_button, "field 'createmanage_button'");
  }

  @Override
  public void reset(T target) {
    // Covers exactly the fields assigned in inject; a field added there needs a matching line
    // here.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRightTextView = null;
    target.mTvCropName = null;
    target.mTvOperationType = null;
    target.mTvOperationPerson = null;
    target.mTvOperationTime = null;
    target.mTvRemark = null;
    target.createmanage_button = null;
  }
}
