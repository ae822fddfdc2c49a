/*
 * Binds ManorLeaseActivity's six views and wires three of them to its onViewClicked. inject runs
 * from ButterKnife.inject after setContentView. The title, toolbar and audit text are plain
 * lookups. lease_apply, issue_lease and relative_audit_apply each also get a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, which then
 * switches on the view's id. All ids are required.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ManorLeaseActivity$$ViewInjector<T extends ManorLeaseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // One local view variable is reused for the three clickable lookups, so each listener is
        // set on the view found just before it.
        android.view.View view;
        view = (View) finder.findRequiredView(source, R.id.lease_apply, "field 'mLeaseApply' and method 'onViewClicked'");
        target.mLeaseApply = (TextView) finder.castView(view, R.id.lease_apply, "field 'mLeaseApply'");
        // DebouncingOnClickListener ignores repeat clicks until the current one has been handled
        // on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            		View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.issue_lease, "field 'mIssueLease' and method 'onViewClicked'");
        target.mIssueLease = (TextView) finder.castView(view, R.id.issue_lease, "field 'mIssueLease'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            		View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // audit_apply is bound as a field only and gets no click listener of its own.
        target.mAuditApply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.audit_apply, "field 'mAuditApply'"), R.id.audit_apply, "field 'mAuditApply'");
        view = (View) finder.findRequiredView(source, R.id.relative_audit_apply, "field 'mRelativeAuditApply' and method 'onViewClicked'");
        target.mRelativeAuditApply = (RelativeLayout) finder.castView(view, R.id.relative_audit_apply, "field 'mRelativeAuditApply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            		View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * reset nulls the six fields but leaves the click listeners attached to the views.
     */
    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mLeaseApply = null;
        target.mIssueLease = null;
        target.mAuditApply = null;
        target.mRelativeAuditApply = null;
    }
}
