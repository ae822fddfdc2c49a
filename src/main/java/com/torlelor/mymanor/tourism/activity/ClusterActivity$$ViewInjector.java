package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class ClusterActivity$$ViewInjector<T extends ClusterActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.a(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.a(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.a(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.a(source, R.id.right_guanbi, "field 'right_button'");
        target.right_button = finder.a(view, R.id.right_guanbi, "field 'right_button'");
        view = (View) finder.a(source, R.id.right, "field 'right'");
        target.right = finder.a(view, R.id.right, "field 'right'");
        view = (View) finder.a(source, R.id.map, "field 'mapView'");
        target.mapView = finder.a(view, R.id.map, "field 'mapView'");
    }

    @Override
    public void reset(T target) {
        target.relativeLayout = null;
        target.left_back = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.right = null;
        target.mapView = null;
    }
}
