/*
 * Binds the holder for articles with text and one image. For each field, inject looks the view up
 * by id in source, casts it to the field's type and writes it straight into the holder; reset sets
 * the same fields back to null. The holder's ButterKnife.inject call is what runs inject, so these
 * assignments must match the holder's @InjectView fields one for one.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewTuiJianAdapter$FaXianActivity$$ViewInjector<T extends NewTuiJianAdapter.FaXianActivity>
        implements ButterKnife.Injector<T> {
    //按id查找控件并赋值给ViewHolder的字段
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is absent, so a
        // layout lacking any of these ids stops the holder from being built.
        View view;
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
