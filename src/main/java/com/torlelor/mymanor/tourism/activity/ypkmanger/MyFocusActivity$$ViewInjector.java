/*
 * Binds MyFocusActivity's title text and toolbar to their fields from the given source, failing
 * with a message naming the field if either id is missing; reset clears both fields again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyFocusActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyFocusActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the two fields inject sets.
        target.mToolbarTitle = null;
        target.mToolbar = null;
    }
}
