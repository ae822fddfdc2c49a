/*
 * Finds the repair history list by id, stores it in the fragment's field as a
 * PullToRefreshListView, and clears that field again on reset.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class RepairHistoryFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.RepairHistoryFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.repairhistory_listview, "field 'repairhistory_listview'");
        // The cast fails if the view with this id is not a PullToRefreshListView.
        target.repairhistory_listview = (PullToRefreshListView) finder.castView(view, R.id.repairhistory_listview, "field 'repairhistory_listview'" );
    }

    @Override
    public void reset(T target) {
        target.repairhistory_listview = null;
    }
}
