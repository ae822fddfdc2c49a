/*
 * Binds the order QR screen's four injected fields to their layout views and clears them again.
 * inject looks up each id in the source view, casts it to the field's type and assigns it on the
 * target, and reset sets the same four fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Injects the views of com.torlelor.mymanor.tourism.activity.DingDanActivity
 */
public class DingDanActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.DingDanActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // The same local is reused for every lookup. A required lookup whose id is absent from the
        // layout stops injection with an error naming the field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
        target.erweima = (Button) finder.castView(view, R.id.erweima, "field 'erweima'");
    }

    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.listView = null;
        target.erweima = null;
    }
}
