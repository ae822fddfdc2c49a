/*
 * Binds the review activity's six view fields. inject looks up each required id, casts it to the
 * field's type with castView and assigns it to the target. reset nulls the same six fields, so the
 * target holds no view references afterwards.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewPingJiaActivity$$ViewInjector<T extends NewPingJiaActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"),
                R.id.left_back, "field 'left_back'");
        // If the view under this id is not a RecyclerView, castView fails here, before checkbox
        // and ratingbar are bound.
        target.createfc_imgholder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'"),
                R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.right_textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"),
                R.id.right_textView, "field 'right_textView'");
        target.editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'editText'"),
                R.id.editText, "field 'editText'");
        target.checkbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"),
                R.id.checkbox, "field 'checkbox'");
        target.ratingbar = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'"),
                R.id.ratingbar, "field 'ratingbar'");
    }

    /**
     * Mirrors inject field for field. A new binding needs a matching null here.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.createfc_imgholder = null;
        target.right_textView = null;
        target.editText = null;
        target.checkbox = null;
        target.ratingbar = null;

    }
}
