/*
 * Binds the activity's annotated view fields to views looked up in the inflated layout, and clears
 * them again. inject finds each id through the finder, casts the view to the field's type and
 * assigns it. reset nulls the same six fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ClusterActivity$$ViewInjector<T extends ClusterActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent, so every
        // field is non-null once inject returns.
        view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // The field right_button is bound to the view with id right_guanbi; the description string
        // only names the field.
        view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'");
        target.right_button = finder.castView(view, R.id.right_guanbi, "field 'right_button'");
        view = (View) finder.findRequiredView(source, R.id.right, "field 'right'");
        target.right = finder.castView(view, R.id.right, "field 'right'");
        view = (View) finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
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
