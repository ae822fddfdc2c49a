/*
 * Fills the six view fields of CollectAdapter.CollectNull, the text-only article row, from the
 * inflated layout, and reset clears them again. Each id is looked up as a required view and cast
 * to the field's type, so a missing id or a view of another type makes the injection throw an
 * exception.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CollectAdapter$CollectNull$$ViewInjector<T extends CollectAdapter.CollectNull> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = (TextView) finder.castView(view, R.id.jianjie, "field 'jianjie'");
        view = (View) finder.findRequiredView(source, R.id.type_name, "field 'type_name'");
        target.type_name = (TextView) finder.castView(view, R.id.type_name, "field 'type_name'");
        // Only view is stored as a plain View; the other five are cast to TextView, since this row
        // has no image field.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    @Override public void reset(T target) {
        target.title = null;
        target.user_name = null;
        target.time = null;
        target.jianjie = null;
        target.type_name = null;
        target.view = null;
    }
}
