package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

/**
 * Looks up R.id.listView in the source and assigns it to the fragment's listView field. reset sets
 * it back to null.
 */
public class AllPingJiaFragment$$ViewInjector<T extends AllPingJiaFragment>
        implements a_2.c_2<T> {
    @Override
    public void inject(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.a(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
    }
}
