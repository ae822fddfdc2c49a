/*
 * Binds JiZhangActivity's six views to its fields, among them the RefreshLayout and RecyclerView
 * that show the bill list. inject looks up each id as required in source and casts the view to the
 * field's type. reset sets the same six fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JiZhangActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.JiZhangActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Lookups run in this order, and the first id missing from the layout stops injection, so
        // the fields after it stay unset.
        view = (View) finder.findRequiredView(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.toolbar,"field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout,"field 'refreshLayout'");
        // The view with id refreshLayout must be a RefreshLayout, or this cast throws ClassCastException.
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.listView,"field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.xinjian,"field 'xinjian'");
        target.xinjian = (TextView) finder.castView(view, R.id.xinjian, "field 'xinjian'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout,"field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    }

    /**
     * Mirrors inject field for field, so a field added to one must also be added to the other.
     */
    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.toolbar = null;
        target.refreshLayout = null;
        target.listView = null;
        target.xinjian = null;
        target.linearLayout = null;
    }

}
