/*
 * Binds AllPingJiaFragment's listView. inject finds the required view with that id and casts it to
 * PullToRefreshListView, and reset clears the field to null.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class AllPingJiaFragment$$ViewInjector<T extends AllPingJiaFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A layout without this id fails here, naming the field.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.listView = null;
    }
}
