package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.widget.ListView;
import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Each lookup result is cast to ListView, so the layout view with this id must be of that
 * type.
 */
public class MyToolSalesRecordFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.MyToolSalesRecordFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.toolsales_listview, "field 'toolsales_listview'");
        target.toolsales_listview = (ListView) finder.castView(view, R.id.toolsales_listview, "field 'toolsales_listview'" );
    }

    /**
     * After reset, toolsales_listview is null until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.toolsales_listview = null;
    }
}
