/*
 * Binds HaoYouListActivity's toolbar, title text, right-hand text action and pull-to-refresh list
 * to their layout ids, and nulls all four fields on reset. Each lookup is required, so inject
 * fails on the first id the source view tree lacks.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class HaoYouListActivity$$ViewInjector<T extends HaoYouListActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field gets the view found by id, cast to the field's declared type, with the field
        // name used in the failure message.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = finder.castView(finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");

    }

    @Override
    public void reset(T target) {
        // Reset nulls the same four fields that inject sets, so the target no longer holds the
        // views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.listView = null;

    }

}
