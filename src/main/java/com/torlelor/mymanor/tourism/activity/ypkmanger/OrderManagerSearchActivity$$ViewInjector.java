package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torlelor.mymanor.R;

/**
 * Sets the four id-bound fields of the activity from source. image_back and btn_search also send
 * clicks to onViewClicked(View), which tells them apart by view id.
 */
public class OrderManagerSearchActivity$$ViewInjector<T extends OrderManagerSearchActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = (ImageView) finder.a(view, R.id.image_back, "field 'imageBack'");
        view.setOnClickListener(new d_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editSearch = (EditText) finder.a((View) finder.a(source, R.id.edit_search, "field 'editSearch'"), R.id.edit_search, "field 'editSearch'");
        view = (View) finder.a(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) finder.a(view, R.id.btn_search, "field 'btnSearch'");
        view.setOnClickListener(new d_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = (RecyclerView) finder.a((View) finder.a(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        target.imageBack = null;
        target.editSearch = null;
        target.btnSearch = null;
        target.mRecyclerView = null;
    }
}
