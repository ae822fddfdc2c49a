/*
 * Binds PickActivity's five view fields to views found by resource id, and clears them again.
 * inject looks up each id through the Finder in source, casts the view to the field's declared
 * type and assigns it; reset sets the same five fields back to null. inject must run before the
 * activity reads these fields, which PickActivity does through ButterKnife.inject in onCreate.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PickActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.PickActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a field description that the Finder can name in its error if the id
        // is absent from source or the view has the wrong type.
        target.toolbar = (Toolbar) finder.castView(
                finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
        target.listView = (ListView) finder.castView(
                finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.queding = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.queding, "field 'queding'"), R.id.queding, "field 'queding'");
    }

    @Override
    public void reset(T target) {
        // Dropping every reference means the target no longer holds the views once they are
        // released.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.listView = null;
        target.queding = null;
    }
}
