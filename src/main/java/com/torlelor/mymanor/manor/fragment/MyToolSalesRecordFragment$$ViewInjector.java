package com.torlelor.mymanor.manor.fragment;

import am.a_2;

import android.support.v7.widget.ListViewCompat;
import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Each lookup result is cast to ListViewCompat, so the layout view with this id must be of that
 * type.
 */
public class MyToolSalesRecordFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.MyToolSalesRecordFragment> implements a_2.c_2<T> {

    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {

        View view;
        view = (View) finder.a(source, R.id.toolsales_listview, "field 'toolsales_listview'");
        target.toolsales_listview = (ListViewCompat) finder.a(view, R.id.toolsales_listview, "field 'toolsales_listview'" );
    }

    /**
     * After reset, toolsales_listview is null until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.toolsales_listview = null;
    }
}
