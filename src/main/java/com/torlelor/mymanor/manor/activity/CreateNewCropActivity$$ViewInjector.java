/*
 * Binds eleven views of the create-crop screen onto fields of the activity, and clears them again.
 * inject looks up each view by id in the source and casts it to the field's type. reset nulls the
 * same fields. The activity calls inject through ButterKnife.inject in onCreate, before it touches
 * any of these fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * T accepts CreateNewCropActivity or a subclass. The fields written here must therefore be visible
 * from this package, not private.
 */
public class CreateNewCropActivity$$ViewInjector<T extends CreateNewCropActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup. Each pair of lines finds the view by id, then
        // casts it and assigns the field. The quoted field description goes into the error raised
        // when a required view is absent or has the wrong type, so a layout that lacks one of
        // these ids fails here, not later on a null field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.cropType_spinner, "field 'mCropTypeSpinner'");
        target.mCropTypeSpinner = (AppCompatSpinner) finder.castView(view, R.id.cropType_spinner, "field 'mCropTypeSpinner'");
        view = (View) finder.findRequiredView(source, R.id.edit_select_crop_name, "field 'mEditSelectCropName'");
        target.mEditSelectCropName = (EditText) finder.castView(view, R.id.edit_select_crop_name, "field 'mEditSelectCropName'");
        view = (View) finder.findRequiredView(source, R.id.createcrop_spinner3, "field 'mCreatecropSpinner3'");
        target.mCreatecropSpinner3 = (AppCompatSpinner) finder.castView(view, R.id.createcrop_spinner3, "field 'mCreatecropSpinner3'");
        view = (View) finder.findRequiredView(source, R.id.createcrop_time, "field 'mCreatecropTime'");
        target.mCreatecropTime = (TextView) finder.castView(view, R.id.createcrop_time, "field 'mCreatecropTime'");
        view = (View) finder.findRequiredView(source, R.id.crop_image_list, "field 'crop_image_list'");
        target.crop_image_list = (RecyclerView) finder.castView(view, R.id.crop_image_list, "field 'crop_image_list'");
        view = (View) finder.findRequiredView(source, R.id.createcrop_button, "field 'mCreatecropButton'");
        target.mCreatecropButton = (Button) finder.castView(view, R.id.createcrop_button, "field 'mCreatecropButton'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.image_cancel, "field 'mImageCancel'");
        target.mImageCancel = (ImageView) finder.castView(view, R.id.image_cancel, "field 'mImageCancel'");
        view = (View) finder.findRequiredView(source, R.id.linear_tip, "field 'mLinearTip'");
        target.mLinearTip = (LinearLayout) finder.castView(view, R.id.linear_tip, "field 'mLinearTip'");
    }

    /**
     * Sets each field that inject assigned back to null, which drops the target's references to
     * its views. A field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.mCropTypeSpinner = null;
        target.mEditSelectCropName = null;
        target.mCreatecropSpinner3 = null;
        target.mCreatecropTime = null;
        target.crop_image_list = null;
        target.mCreatecropButton = null;
        target.mRecyclerView = null;
        target.mImageCancel = null;
        target.mLinearTip = null;
    }
}
