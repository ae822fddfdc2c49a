/*
 * Binds the views of one image-style news row to the fields of an ImageViewViewHolder and later
 * releases them. inject looks up each view by id inside source and stores it, cast to the field's
 * type, in the matching holder field; reset sets the same nine fields back to null.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class NewZiXunRecycleAdapter$ImageViewViewHolder$$ViewInjector<T extends NewZiXunRecycleAdapter.ImageViewViewHolder> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws, naming the quoted field, if an id is absent from source, and
     * castView reports a wrong view type the same way, so a layout that lacks any of these ids
     * fails when the holder is constructed rather than at bind time.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.news_title, "field 'title'");
        // The id and the field name differ here: R.id.news_title fills title, matching the
        // annotation on the holder's title field.
        target.title = finder.castView(view, R.id.news_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.image_left, "field 'imageLeft'");
        target.imageLeft = finder.castView(view, R.id.image_left, "field 'imageLeft'");
        view = finder.findRequiredView(source, R.id.image_right, "field 'imageRight'");
        target.imageRight = finder.castView(view, R.id.image_right, "field 'imageRight'");
        view = finder.findRequiredView(source, R.id.image_middle, "field 'imageMiddle'");
        target.imageMiddle = finder.castView(view, R.id.image_middle, "field 'imageMiddle'");
        view = finder.findRequiredView(source, R.id.yonghutouxiang, "field 'yonghutouxiang'");
        target.yonghutouxiang = finder.castView(view, R.id.yonghutouxiang, "field 'yonghutouxiang'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.didian, "field 'didian'");
        target.didian = finder.castView(view, R.id.didian, "field 'didian'");
        view = finder.findRequiredView(source, R.id.liulan, "field 'liulan'");
        target.liulan = finder.castView(view, R.id.liulan, "field 'liulan'");
    }

    @Override public void reset(T target) {
        target.title = null;
        target.imageLeft = null;
        target.imageRight = null;
        target.imageMiddle = null;
        target.yonghutouxiang = null;
        target.user_name = null;
        target.time = null;
        target.didian = null;
        target.liulan = null;
    }
}
