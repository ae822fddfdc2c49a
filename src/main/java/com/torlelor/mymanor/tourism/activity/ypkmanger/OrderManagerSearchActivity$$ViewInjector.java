/*
 * Copies the search screen's four views from the inflated layout into the activity's fields. It
 * also hooks the back image and the search button to the activity's single click handler, and
 * reset drops those references again. Every lookup is required, so inject only works once the
 * activity's layout is set, and a missing id makes it fail with the quoted field description.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torlelor.mymanor.R;

public class OrderManagerSearchActivity$$ViewInjector<T extends OrderManagerSearchActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = (ImageView) finder.castView(view, R.id.image_back, "field 'imageBack'");
        // Both buttons forward to the same onViewClicked, which tells them apart by view id; the
        // debouncing listener suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'"), R.id.edit_search, "field 'editSearch'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        // Only the four field references are cleared; the click listeners stay attached to the
        // views.
        target.imageBack = null;
        target.editSearch = null;
        target.btnSearch = null;
        target.mRecyclerView = null;
    }
}
