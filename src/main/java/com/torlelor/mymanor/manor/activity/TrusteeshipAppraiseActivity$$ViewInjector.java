/*
 * Binds the eight view fields of the appraisal screen to the views found in the source, and clears
 * them again. inject looks up each resource ID with findRequiredView, then castView converts the
 * result to the field's declared type. The quoted field name labels any failure for that ID. reset
 * nulls the same eight fields, so the two methods must list identical fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class TrusteeshipAppraiseActivity$$ViewInjector<T extends TrusteeshipAppraiseActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; only the casted result is kept on the
        // target.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field \'mToolbarTitle\'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field \'mToolbarTitle\'");
        view = finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field \'mToolbar\'");
        view = finder.findRequiredView(source, R.id.image, "field \'image\'");
        target.image = finder.castView(view, R.id.image, "field \'image\'");
        view = finder.findRequiredView(source, R.id.trusteeship_person, "field \'mTrusteeshipPerson\'");
        target.mTrusteeshipPerson = finder.castView(view, R.id.trusteeship_person, "field \'mTrusteeshipPerson\'");
        view = finder.findRequiredView(source, R.id.ratingBar, "field \'mRatingBar\'");
        target.mRatingBar = finder.castView(view, R.id.ratingBar, "field \'mRatingBar\'");
        view = finder.findRequiredView(source, R.id.edit_content, "field \'mEditContent\'");
        target.mEditContent = finder.castView(view, R.id.edit_content, "field \'mEditContent\'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field \'mRecyclerView\'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field \'mRecyclerView\'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field \'mBtnCommit\'");
        target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field \'mBtnCommit\'");
    }

    /**
     * After reset, the target's view fields are unusable until inject runs again; any field added
     * to inject must also be nulled here.
     */
    @Override
    public void reset(final T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.image = null;
        target.mTrusteeshipPerson = null;
        target.mRatingBar = null;
        target.mEditContent = null;
        target.mRecyclerView = null;
        target.mBtnCommit = null;
    }
}
