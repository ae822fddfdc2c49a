/*
 * Fills the eight view fields of a TextViewViewHolder from its row view, and clears them again in
 * reset. Each step finds a required view by id in source, then casts and assigns it to the field
 * of the same name.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class NewZiXunRecycleAdapter$TextViewViewHolder$$ViewInjector<T extends NewZiXunRecycleAdapter.TextViewViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Runs from the holder's constructor through ButterKnife.inject; a missing id or a view of the
     * wrong type throws with the quoted field name, so every id here must exist in the layout
     * inflated for this holder.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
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
        view = finder.findRequiredView(source, R.id.title_1, "field 'title_1'");
        target.title_1 = finder.castView(view, R.id.title_1, "field 'title_1'");
    }

    /**
     * Drops every reference that inject set, one null per field.
     */
    @Override public void reset(T target) {
        target.title = null;
        target.img = null;
        target.yonghutouxiang = null;
        target.user_name = null;
        target.time = null;
        target.didian = null;
        target.liulan = null;
        target.title_1 = null;
    }
}
