package com.torlelor.mymanor.tourism.adapter;

import am.a_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Fills each CollectHolder field from the view whose id matches that field's annotation.
 */
public class CollectAdapter$CollectHolder$$ViewInjector<T extends CollectAdapter.CollectHolder> implements a_2.c_2<T> {
    @Override public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        // Each field is found first as a plain View and then looked up again with its target type.
        // The string names the field for the finder's messages.
        view = (View) finder.a(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.a(view, R.id.title, "field 'title'");
        view = (View) finder.a(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.a(view, R.id.img, "field 'img'");
        view = (View) finder.a(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.a(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.a(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.a(view, R.id.time, "field 'time'");
        view = (View) finder.a(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = (TextView) finder.a(view, R.id.jianjie, "field 'jianjie'");
        view = (View) finder.a(source, R.id.type_name, "field 'type_name'");
        target.type_name = (TextView) finder.a(view, R.id.type_name, "field 'type_name'");
        view = (View) finder.a(source, R.id.view, "field 'view'");
        target.view = view;
    }

    /**
     * Clears every field that inject sets. Keep the two lists in step when fields change.
     */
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
