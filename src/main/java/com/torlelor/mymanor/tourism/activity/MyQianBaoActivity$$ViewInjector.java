/*
 * Binds MyQianBaoActivity's four view fields by id and clears them again. inject finds each
 * required view in source through the finder and casts it to the field's type, failing on a
 * missing id or a wrong type; reset nulls the same four fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class MyQianBaoActivity$$ViewInjector<T extends MyQianBaoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
        target.right_guanbi = finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");

        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }


    @Override
    public void reset(T target) {
        // Must list the same fields as inject, so that no view stays referenced after reset.
        target.left_back = null;
        target.toolbar_title = null;
        target.right_guanbi = null;
        target.listView = null;
    }
}
