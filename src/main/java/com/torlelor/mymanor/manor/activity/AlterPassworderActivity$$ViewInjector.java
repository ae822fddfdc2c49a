/*
 * ButterKnife injector for AlterPassworderActivity: inject binds the back button, title, two
 * password fields and submit button by id, and reset nulls the same five fields. Both methods list
 * the same fields, so a field added to the activity needs an entry in each.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class AlterPassworderActivity$$ViewInjector<T extends AlterPassworderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails when its id is absent from the inflated layout, so the layout must
        // contain all five ids.
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.et_mima, "field 'et_mima'");
        target.et_mima = finder.castView(view, R.id.et_mima, "field 'et_mima'");
        view = (View) finder.findRequiredView(source, R.id.et_mima_sure, "field 'et_mima_sure'");
        target.et_mima_sure = finder.castView(view, R.id.et_mima_sure, "field 'et_mima_sure'");
        view = (View) finder.findRequiredView(source, R.id.rl_next, "field 'rl_next'");
        target.rl_next = finder.castView(view, R.id.rl_next, "field 'rl_next'");
    }

    @Override
    public void reset(T target) {

        target.left_back = null;
        target.toolbar_title = null;
        target.et_mima = null;
        target.et_mima_sure = null;
        target.rl_next = null;
    }
}
