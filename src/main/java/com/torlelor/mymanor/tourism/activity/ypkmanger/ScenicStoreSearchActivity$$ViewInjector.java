/*
 * Binds the search screen's back image, search field, search button and tip text to views under
 * the given source, and clears them on reset. Each lookup is required and cast to the field's
 * declared type. inject must therefore run after the layout is inflated, and reset nulls exactly
 * the fields inject sets.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import android.view.View;

import com.torlelor.mymanor.R;

public class ScenicStoreSearchActivity$$ViewInjector<T extends ScenicStoreSearchActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_back, "field 'imageBack'");
        target.imageBack = finder.castView(view, R.id.image_back, "field 'imageBack'");
        view = (View) finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
        target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    }

    @Override
    public void reset(T target) {
        target.imageBack = null;
        target.editSearch = null;
        target.btnSearch = null;
        target.tvTip = null;
    }
}
