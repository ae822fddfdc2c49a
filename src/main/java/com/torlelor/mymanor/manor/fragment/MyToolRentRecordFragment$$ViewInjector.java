package com.torlelor.mymanor.manor.fragment;

import viewbinding.ViewBinder;

import android.support.v7.widget.ListViewCompat;
import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds the single list view; this screen has no click bindings.
 */
public class MyToolRentRecordFragment$$ViewInjector<T extends MyToolRentRecordFragment> implements ViewBinder.Injector<T> {
    @Override
    public void inject(ViewBinder.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolsales_listview, "field 'toolsales_listview'");
        target.toolsales_listview = (ListViewCompat) finder.castView(view, R.id.toolsales_listview, "field 'toolsales_listview'");
    }

    @Override
    public void reset(T target) {
        target.toolsales_listview = null;
    }
}
