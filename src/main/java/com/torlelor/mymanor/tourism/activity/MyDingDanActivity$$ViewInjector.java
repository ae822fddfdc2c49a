/*
 * Binds the toolbar, toolbar title and pull-to-refresh list of a MyDingDanActivity to the views
 * with matching ids, and nulls them on reset. findRequiredView reports the field name if an id is
 * absent from the layout. castView checks the found view against the field's type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class MyDingDanActivity$$ViewInjector<T extends MyDingDanActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'");

        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar_title, "field 'toolbar_title'"),
                R.id.toolbar_title, "field 'toolbar_title'");

        // The layout's R.id.listView must be a PullToRefreshListView for this cast to succeed.
        target.listView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source,
                R.id.listView, "field 'listView'"),
                R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.listView = null;
    }
}
