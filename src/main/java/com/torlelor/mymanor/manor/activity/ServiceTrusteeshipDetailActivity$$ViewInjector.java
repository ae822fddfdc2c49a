/*
 * Binds each of the twelve view fields of ServiceTrusteeshipDetailActivity to the view with the
 * matching id, and later releases them. ButterKnife.inject(this) in the activity reaches inject,
 * which runs after setContentView so every id can be found in the activity's layout. inject looks
 * each view up through the Finder and casts it to its field's type. reset sets the same fields
 * back to null so the target no longer holds the views.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ServiceTrusteeshipDetailActivity$$ViewInjector<T extends ServiceTrusteeshipDetailActivity>  implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is found and then immediately cast and
        // stored before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error if source has no view with this id; the quoted text
        // names the field in that error so the missing binding is easy to locate.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        // castView converts the found view to mToolbarTitle's declared type, TextView; a view of
        // another type is reported with the same field description.
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.crop_image, "field 'mCropImage'");
        target.mCropImage = finder.castView(view, R.id.crop_image, "field 'mCropImage'");
        view = finder.findRequiredView(source, R.id.crop_name, "field 'mCropName'");
        target.mCropName = finder.castView(view, R.id.crop_name, "field 'mCropName'");
        view = finder.findRequiredView(source, R.id.order_number, "field 'mOrderNumber'");
        target.mOrderNumber = finder.castView(view, R.id.order_number, "field 'mOrderNumber'");
        view = finder.findRequiredView(source, R.id.trusteeship_time, "field 'mTrusteeshipTime'");
        target.mTrusteeshipTime = finder.castView(view, R.id.trusteeship_time, "field 'mTrusteeshipTime'");
        view = finder.findRequiredView(source, R.id.apply_time, "field 'mApplyTime'");
        target.mApplyTime = finder.castView(view, R.id.apply_time, "field 'mApplyTime'");
        view = finder.findRequiredView(source, R.id.trusteeship_person, "field 'mTrusteeshipPerson'");
        target.mTrusteeshipPerson = finder.castView(view, R.id.trusteeship_person, "field 'mTrusteeshipPerson'");
        view = finder.findRequiredView(source, R.id.service_name, "field 'mServiceName'");
        target.mServiceName = finder.castView(view, R.id.service_name, "field 'mServiceName'");
        // The id and the field share the spelling realy, so a rename must change the layout id,
        // this line and the activity field together.
        view = finder.findRequiredView(source, R.id.realy_trusteeship_person, "field 'mRealyTrusteeshipPerson'");
        target.mRealyTrusteeshipPerson = finder.castView(view, R.id.realy_trusteeship_person, "field 'mRealyTrusteeshipPerson'");
        view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");
        view = finder.findRequiredView(source, R.id.apply_remark, "field 'mApplyRemark'");
        target.mApplyRemark = finder.castView(view, R.id.apply_remark, "field 'mApplyRemark'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields assigned in inject, so a field added there must also be cleared
        // here.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mCropImage = null;
        target.mCropName = null;
        target.mOrderNumber = null;
        target.mTrusteeshipTime = null;
        target.mApplyTime = null;
        target.mTrusteeshipPerson = null;
        target.mServiceName = null;
        target.mRealyTrusteeshipPerson = null;
        target.mStatus = null;
        target.mApplyRemark = null;
    }
}
