package com.torlelor.mymanor.manor.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Fills the nine annotated view fields of CreateCropTrusteeshipActivity by resource id. Every id
 * and field name here must match an annotated field there.
 */
public class CreateCropTrusteeshipActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.CreateCropTrusteeshipActivity> implements a_2.c_2<T> {
  @Override
  public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    // Fields are assigned directly, so the activity's view fields must stay non-private and keep
    // this package.
    target.mToolbarTitle = finder.a(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.a(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.a(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.a(source, R.id.right_textView, "field 'mRightTextView'");
    target.mRightTextView = finder.a(view, R.id.right_textView, "field 'mRightTextView'");
    view = finder.a(source, R.id.tv_crop_name, "field 'mTvCropName'");
    target.mTvCropName = finder.a(view, R.id.tv_crop_name, "field 'mTvCropName'");
    view = finder.a(source, R.id.tv_operation_type, "field 'mTvOperationType'");
    target.mTvOperationType = finder.a(view, R.id.tv_operation_type, "field 'mTvOperationType'");
    view = finder.a(source, R.id.tv_operation_person, "field 'mTvOperationPerson'");
    target.mTvOperationPerson = finder.a(view, R.id.tv_operation_person, "field 'mTvOperationPerson'");
    view = finder.a(source, R.id.tv_operation_time, "field 'mTvOperationTime'");
    target.mTvOperationTime = finder.a(view, R.id.tv_operation_time, "field 'mTvOperationTime'");
    view = finder.a(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.a(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.a(source, R.id.createmanage_button, "field 'createmanage_button'");
    target.createmanage_button = finder.a(view, R.id.createmanage_button, "field 'createmanage_button'");
  }

  @Override
  public void reset(T target) {
    // Clears exactly the fields inject sets, so a field added there needs a matching null here.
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
