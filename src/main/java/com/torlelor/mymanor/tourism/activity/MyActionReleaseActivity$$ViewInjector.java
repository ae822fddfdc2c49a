package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import gj.l_2;

public class MyActionReleaseActivity$$ViewInjector<T extends MyActionReleaseActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        target.mToolbarTitle = (TextView) finder.a((View) finder.a(source,
                R.id.toolbar_title, "field 'mToolbarTitle'"),
                R.id.toolbar_title, "field 'mToolbarTitle'");

        target.mToolbar = (Toolbar) finder.a((View) finder.a(source,
                R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'");

        target.listView = (RecyclerView) finder.a((View) finder.a(source,
                R.id.recyclerView, "field 'listView'"),
                R.id.recyclerView, "field 'listView'");

        target.refreshLayout = (l_2) finder.a((View) finder.a(source,
                R.id.refreshLayout, "field 'refreshLayout'"),
                R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.listView = null;
        target.refreshLayout = null;
    }
}
