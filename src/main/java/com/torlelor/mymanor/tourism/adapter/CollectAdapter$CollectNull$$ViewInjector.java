package com.torlelor.mymanor.tourism.adapter;

import am.a_2;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Fills the CollectNull fields. This layout has no image view.
 */
public class CollectAdapter$CollectNull$$ViewInjector<T extends CollectAdapter.CollectNull> implements a_2.c_2<T> {
    @Override public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.a(view, R.id.title, "field 'title'");
        view = (View) finder.a(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.a(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.a(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.a(view, R.id.time, "field 'time'");
        view = (View) finder.a(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = (TextView) finder.a(view, R.id.jianjie, "field 'jianjie'");
        view = (View) finder.a(source, R.id.type_name, "field 'type_name'");
        target.type_name = (TextView) finder.a(view, R.id.type_name, "field 'type_name'");
        view = (View) finder.a(source, R.id.view, "field 'view'");
        target.view = view;
    }

    /**
     * Clears all six fields that inject sets.
     */
    @Override public void reset(T target) {
        target.title = null;
        target.user_name = null;
        target.time = null;
        target.jianjie = null;
        target.type_name = null;
        target.view = null;
    }
}
