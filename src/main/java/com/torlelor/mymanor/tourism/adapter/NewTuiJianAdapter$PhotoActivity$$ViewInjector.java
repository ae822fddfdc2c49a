/*
 * Fills the three-image article holder. inject finds each id in source, casts the view and assigns
 * it to the matching holder field, while reset clears the same eight fields to null. The holder's
 * constructor triggers inject through ButterKnife.inject, so each field listed here must exist on
 * the holder with a matching type.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewTuiJianAdapter$PhotoActivity$$ViewInjector<T extends NewTuiJianAdapter.PhotoActivity>
        implements ButterKnife.Injector<T> {
    //按id查找控件并赋值给ViewHolder的字段
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title field is bound from R.id.news_title, not R.id.title, so the three-image layout
        // must supply news_title; the description string still names the field 'title'.
        view = (View) finder.findRequiredView(source, R.id.news_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.news_title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.image_left, "field 'imageLeft'");
        target.imageLeft = (ImageView) finder.castView(view, R.id.image_left, "field 'imageLeft'");

        view = (View) finder.findRequiredView(source, R.id.image_right, "field 'imageRight'");
        target.imageRight = (ImageView) finder.castView(view, R.id.image_right, "field 'imageRight'");

        view = (View) finder.findRequiredView(source, R.id.image_middle, "field 'imageMiddle'");
        target.imageMiddle = (ImageView) finder.castView(view, R.id.image_middle, "field 'imageMiddle'");

        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");

        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");

        // The divider is a plain View and needs no cast; it is assigned before type_name here,
        // which changes nothing because each lookup is independent of the others.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;

        view = (View) finder.findRequiredView(source, R.id.type_name, "field 'type_name'");
        target.type_name = (TextView) finder.castView(view, R.id.type_name, "field 'type_name'");
    }

    @Override public void reset(T target) {
        target.title = null;
        target.imageLeft = null;
        target.imageRight = null;
        target.imageMiddle = null;
        target.user_name = null;
        target.time = null;
        target.view = null;
        target.type_name = null;
    }
}
