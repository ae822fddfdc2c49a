/*
 * Binds the views of MyCollectActivity's layout to its fields and clears them again. inject looks
 * up each required view id in the source, casts it to the field's type and stores it on the
 * target. reset nulls the same six fields so the target no longer holds those views.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyCollectActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyCollectActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses the required variant, so a layout missing any of these ids fails here
        // with a message naming the field, instead of leaving a null field for initView to hit
        // later.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'listView'");
        target.listView = finder.castView(view, R.id.recyclerView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    }

    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.listView = null;
        target.refreshLayout = null;
        target.relativeLayout = null;
        target.linearLayout = null;
    }
}
