/*
 * Binds MyActivityFragment's single list field to the view with id toolsales_listview in the given
 * source, failing if that view is missing, and clears the field on reset.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class MyActivityFragment$$ViewInjector<T extends MyActivityFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolsales_listview, "field 'toolsales_listview'");
        // castView reports the field if the found view is not a PullToRefreshListView.
        target.toolsales_listview = (PullToRefreshListView) finder.castView(view, R.id.toolsales_listview, "field 'toolsales_listview'");
    }

    @Override
    public void reset(T target) {
        target.toolsales_listview = null;
    }
}
