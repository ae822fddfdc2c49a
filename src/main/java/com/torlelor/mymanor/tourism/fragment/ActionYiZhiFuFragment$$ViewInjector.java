package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;

import gj.l_2;

public class ActionYiZhiFuFragment$$ViewInjector<T extends ActionYiZhiFuFragment>
        implements a_2.c_2<T> {
    @Override
    public void inject(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (l_2) finder.a(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.a(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.a(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.refreshLayout = null;
        target.listView = null;
    }
}
