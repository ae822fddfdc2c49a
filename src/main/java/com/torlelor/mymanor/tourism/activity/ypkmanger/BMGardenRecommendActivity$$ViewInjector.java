package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Assigns the four bound view fields of the activity. Clicks on the right toolbar text are routed
 * to onViewClicked.
 */
public class BMGardenRecommendActivity$$ViewInjector<T extends BMGardenRecommendActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
            view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
            target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
            view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
            target.toolbarTitle = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
            view = (View) finder.a(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
            target.rightTitle = (TextView) finder.a(view, R.id.right_textView, "field 'rightTitle'");
            // Only the right toolbar text gets a listener; the other views are just assigned.
            view.setOnClickListener(new d_2() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = (View) finder.a(source, R.id.listView, "field 'mRecyclerView'");
            target.mRecyclerView = (RecyclerView) finder.a(view, R.id.listView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        // Clears every bound field so the activity keeps no references to the old layout.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.mRecyclerView = null;
    }
}
