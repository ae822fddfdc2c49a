/*
 * Binds six views from the target's layout into the matching fields of a JingQuPingJiaActivity,
 * and clears them again. inject looks up each id in source through the finder and casts the view
 * to the field's declared widget type. reset nulls the same six fields, so it pairs with an
 * earlier inject on the same target.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class JingQuPingJiaActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.JingQuPingJiaActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // view is reused for each lookup; only the cast result is kept, in the target's field.
        View view;
    view = (View) finder.findRequiredView(source, R.id.left_back,"field 'left_back'");
        target.left_back = (android.support.v7.widget.AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (android.widget.TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.pingjia_editText,"field 'pingjia_editText'");
        target.pingjia_editText = (android.widget.EditText) finder.castView(view, R.id.pingjia_editText, "field 'pingjia_editText'");
    view = (View) finder.findRequiredView(source, R.id.createfc_imgholder,"field 'createfc_imgholder'");
        target.createfc_imgholder = (android.support.v7.widget.RecyclerView) finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    view = (View) finder.findRequiredView(source, R.id.quxiao_relativeLayout,"field 'quxiao_relativeLayout'");
        target.quxiao_relativeLayout = (android.widget.RelativeLayout) finder.castView(view, R.id.quxiao_relativeLayout, "field 'quxiao_relativeLayout'");
    view = (View) finder.findRequiredView(source, R.id.sure_relativelayout,"field 'sure_relativelayout'");
        target.sure_relativelayout = (android.widget.RelativeLayout) finder.castView(view, R.id.sure_relativelayout, "field 'sure_relativelayout'");
    }

    @Override
    public void reset(T target) {

        target.left_back = null;
        target.toolbar_title = null;
        target.pingjia_editText = null;
        target.createfc_imgholder = null;
        target.quxiao_relativeLayout = null;
        target.sure_relativelayout = null;
    }
}
