/*
 * Fills the four view fields of a MemberGoodsActivity from the given source through ButterKnife's
 * finder and clears them again. inject looks up each id as a required view, which fails with a
 * message naming the field if it is absent, then casts it to the field's type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class MemberGoodsActivity$$ViewInjector<T extends MemberGoodsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar,"field 'toolbar'"), R.id.toolbar,"field 'toolbar'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout,"field 'refreshLayout'"), R.id.refreshLayout,"field 'refreshLayout'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listView,"field 'listView'"), R.id.listView,"field 'listView'");

    }

    @Override
    public void reset(T target) {

        // reset clears the same four fields that inject set, so the activity no longer holds these
        // views afterwards.
        target.toolbar_title = null;
        target.toolbar = null;
        target.refreshLayout = null;
        target.listView = null;
    }
}
