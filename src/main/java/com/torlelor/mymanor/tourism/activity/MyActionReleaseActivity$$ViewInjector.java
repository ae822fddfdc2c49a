/*
 * Binds the toolbar title, toolbar, recycler view and refresh layout of a MyActionReleaseActivity
 * to the views with matching ids, and nulls them on reset. Each view is found with
 * findRequiredView and converted with castView. Both calls are given the id and the field name for
 * error reporting.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyActionReleaseActivity$$ViewInjector<T extends MyActionReleaseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar_title, "field 'mToolbarTitle'"),
                R.id.toolbar_title, "field 'mToolbarTitle'");

        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'");

        target.listView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.recyclerView, "field 'listView'"),
                R.id.recyclerView, "field 'listView'");

        // The view with this id must implement the RefreshLayout interface for this cast to
        // succeed.
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.refreshLayout, "field 'refreshLayout'"),
                R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void reset(T target) {
        // Nulls the same four fields that inject sets.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.listView = null;
        target.refreshLayout = null;
    }
}
