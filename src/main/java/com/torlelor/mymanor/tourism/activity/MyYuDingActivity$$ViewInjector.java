/*
 * Binds MyYuDingActivity's toolbar, title, tab layout and pager fields by id, and clears them
 * again. Each id is looked up as a required view in source and cast to the field's type; reset
 * sets the four fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyYuDingActivity$$ViewInjector<T extends MyYuDingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.findRequiredView(source, R.id.yuding_tablayout, "field 'yuding_tablayout'");
        target.yuding_tablayout = finder.castView(view, R.id.yuding_tablayout, "field 'yuding_tablayout'");

        view = (View) finder.findRequiredView(source, R.id.yuding_viewpager, "field 'yuding_viewpager'");
        target.yuding_viewpager = finder.castView(view, R.id.yuding_viewpager, "field 'yuding_viewpager'");
    }


    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject fills, so both lists must change together.
        target.toolbar = null;
        target.toolbar_title = null;
        target.yuding_tablayout = null;
        target.yuding_viewpager = null;
    }
}
