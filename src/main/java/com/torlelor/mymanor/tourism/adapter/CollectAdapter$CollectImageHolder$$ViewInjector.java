/*
 * Fills the eight view fields of CollectAdapter.CollectImageHolder, the three-image row, when its
 * constructor calls ButterKnife.inject, and reset clears the same fields to null. Each step finds
 * a required view by id in the source and casts it to the field's type. It fails with an exception
 * if the id is absent or the view has another type.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CollectAdapter$CollectImageHolder$$ViewInjector<T extends CollectAdapter.CollectImageHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The title field is bound to R.id.news_title rather than R.id.title, so the three-image
        // layout must provide a view with that id.
        view = (View) finder.findRequiredView(source, R.id.news_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.news_title, "field 'title'");
        // Each lookup is independent and matched by its own id, so the order of these pairs, with
        // imageRight before imageMiddle, has no effect on the result.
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
