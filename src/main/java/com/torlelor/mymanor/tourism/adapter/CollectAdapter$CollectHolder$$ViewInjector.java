/*
 * Binds the view fields of CollectAdapter.CollectHolder from an inflated row. inject looks up each
 * id on the source, casts the view to the field's type and stores it on the target, and reset sets
 * the same seven fields back to null. CollectHolder's constructor calls ButterKnife.inject, which
 * reaches this class, so every id here must exist in the layout that holder is built from.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CollectAdapter$CollectHolder$$ViewInjector<T extends CollectAdapter.CollectHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws an exception instead of returning null when the id is missing,
        // and the quoted text names the field in that message.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = (TextView) finder.castView(view, R.id.jianjie, "field 'jianjie'");
        view = (View) finder.findRequiredView(source, R.id.type_name, "field 'type_name'");
        target.type_name = (TextView) finder.castView(view, R.id.type_name, "field 'type_name'");
        // The view field is a plain View, so it is stored without going through castView.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    @Override public void reset(T target) {
        target.title = null;
        target.img = null;
        target.user_name = null;
        target.time = null;
        target.jianjie = null;
        target.type_name = null;
        target.view = null;
    }
}
