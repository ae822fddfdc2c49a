/*
 * Binds a BlankFragment's views: inject finds R.id.recyclerView and R.id.refreshLayout in source,
 * casts them and stores them in listView and refreshLayout, and reset sets both fields back to
 * null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BlankFragment$$ViewInjector<T extends BlankFragment> implements ButterKnife.Injector<T>{

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name when the id is missing, so the inflated
        // layout must hold both views.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
        target.refreshLayout = null;
    }
}
