/*
 * Binds MyToolRentRecordFragment's list field to toolsales_listview in the given source, failing
 * when that view is missing, and clears the field on reset.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.widget.ListView;
import android.view.View;

import com.torlelor.mymanor.R;

public class MyToolRentRecordFragment$$ViewInjector<T extends MyToolRentRecordFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolsales_listview, "field 'toolsales_listview'");
        // castView reports the field if the view is not a ListView.
        target.toolsales_listview = (ListView) finder.castView(view, R.id.toolsales_listview, "field 'toolsales_listview'");
    }

    @Override
    public void reset(T target) {
        target.toolsales_listview = null;
    }
}
