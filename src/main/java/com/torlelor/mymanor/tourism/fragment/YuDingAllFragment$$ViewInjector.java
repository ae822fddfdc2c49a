/*
 * Binds the fragment's three view fields from the inflated layout and clears them again: inject
 * looks up each view by resource id and casts it to the field's declared type, and reset sets the
 * same three fields back to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YuDingAllFragment$$ViewInjector<T extends YuDingAllFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps, a required lookup by id and then a cast to the field's type,
        // with the quoted field name passed as the label to both calls.
        view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override public void reset(T target) {
        target.relativeLayout = null;
        target.refreshLayout = null;
        target.listView = null;
    }
}
