/*
 * Binds MyIssueActivity's title and toolbar fields through ButterKnife's Finder. Both lookups are
 * required, so a missing id or a wrong view type fails inside inject; reset nulls both fields
 * again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class MyIssueActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyIssueActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
    }

}
