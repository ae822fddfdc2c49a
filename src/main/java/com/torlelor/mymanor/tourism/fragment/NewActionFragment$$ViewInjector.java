package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import gj.l_2;

public class NewActionFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.NewActionFragment> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (l_2) finder.a(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.a(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.a(view, R.id.listView, "field 'listView'");
        view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
    }

    @Override
    public void reset(T target) {
        // Clears every field that inject set, so the fragment keeps no views after reset.
        target.refreshLayout = null;
        target.listView = null;
        target.toolbar = null;
        target.toolbar_title = null;
    }
}
