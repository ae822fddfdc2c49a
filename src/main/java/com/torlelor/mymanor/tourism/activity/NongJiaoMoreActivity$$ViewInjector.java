/*
 * Binds the four views of NongJiaoMoreActivity from its layout into the activity's fields by id,
 * and clears those fields again on reset.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class NongJiaoMoreActivity$$ViewInjector<T extends NongJiaoMoreActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each id is found and then cast to the type of its field; because the lookup is required,
        // a layout without one of these ids fails here instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
        target.right_guanbi = finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    /**
     * Nulls every bound field so the activity no longer holds its views.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_guanbi = null;
        target.listView = null;
    }
}
