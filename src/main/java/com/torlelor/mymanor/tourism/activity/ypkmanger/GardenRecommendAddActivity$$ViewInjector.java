/*
 * Binds GardenRecommendAddActivity's seven view fields by resource id and routes clicks on
 * right_textView to target.onViewClicked. inject must run after the layout is set, since every
 * lookup is required and fails on a missing id. reset nulls the fields but leaves the click
 * listener attached to the view.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class GardenRecommendAddActivity$$ViewInjector<T extends GardenRecommendAddActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // One lookup serves both the field and the click handler, so the message names both. A
        // missing right_textView reports both uses.
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops taps that arrive in quick succession. A fast double tap
        // on the done button therefore calls onViewClicked once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View view) {
                // The view passed on here is the clicked one, so onViewClicked can switch on its
                // id.
                target.onViewClicked(view);
            }
        });
        // Reusing the local view variable is harmless, because the listener above gets the clicked
        // view as its own argument.
        view = finder.findRequiredView(source, R.id.title_editText, "field 'titleEditText'");
        target.titleEditText = finder.castView(view, R.id.title_editText, "field 'titleEditText'");
        view = finder.findRequiredView(source, R.id.type_editText, "field 'typeEditText'");
        target.typeEditText = finder.castView(view, R.id.type_editText, "field 'typeEditText'");
        view = finder.findRequiredView(source, R.id.sort_editText, "field 'sortEditText'");
        target.sortEditText = finder.castView(view, R.id.sort_editText, "field 'sortEditText'");
        view = finder.findRequiredView(source, R.id.remark_editText, "field 'remarkEditText'");
        target.remarkEditText = finder.castView(view, R.id.remark_editText, "field 'remarkEditText'");
    }

    /**
     * Only the fields are cleared. The listener set in inject still holds target until the view
     * itself is released.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.titleEditText = null;
        target.typeEditText = null;
        target.sortEditText = null;
        target.remarkEditText = null;
    }
}
