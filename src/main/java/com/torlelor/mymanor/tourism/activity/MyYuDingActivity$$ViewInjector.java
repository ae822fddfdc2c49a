package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds the four view fields of MyYuDingActivity by layout id, and reset nulls the same four. A
 * new bound field needs lines in both methods.
 */
public class MyYuDingActivity$$ViewInjector<T extends MyYuDingActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        // Two finder calls with the same id per field: first on source, then on the view it
        // returns.
        view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");

        view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.a(source, R.id.yuding_tablayout, "field 'yuding_tablayout'");
        target.yuding_tablayout = finder.a(view, R.id.yuding_tablayout, "field 'yuding_tablayout'");

        view = (View) finder.a(source, R.id.yuding_viewpager, "field 'yuding_viewpager'");
        target.yuding_viewpager = finder.a(view, R.id.yuding_viewpager, "field 'yuding_viewpager'");
    }


    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.yuding_tablayout = null;
        target.yuding_viewpager = null;
    }
}
