/*
 * Binds the two views RecreationFragment reads from its layout, listView and empty_layout, into
 * that fragment's fields, and clears them again on reset. Each one is looked up through the finder
 * as a required view and then cast to the field's type.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Description: RecreationFragment  View 注入类
 */
public class RecreationFragment$$ViewInjector<T extends RecreationFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
        target.empty_layout = (LinearLayout) finder.castView(view, R.id.empty_layout, "field 'empty_layout'");
    }


    /**
     * Nulls both fields that inject filled in.
     */
    @Override
    public void reset(T target) {

        target.listView = null;
        target.empty_layout = null;
    }
}
