/*
 * Binds the views of the trusteeship management screen onto the activity's fields, and clears them
 * again. When the activity calls ButterKnife.inject on itself, inject runs: it looks up each
 * layout id in the source through the finder and casts the result to the field's declared widget
 * type. reset nulls the same ten fields, so the activity stops holding its views. Both methods
 * cover the same field set, and a new injected field on the activity needs a matching lookup here
 * and a matching null in reset.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class TrusteeshipGuanliActivity$$ViewInjector<T extends TrusteeshipGuanliActivity> implements ButterKnife.Injector<T> {

    /**
     * Each required lookup fails with an error that names the quoted field if the id is absent
     * from the inflated layout. castView fails the same way when the found view is not of the
     * target type. A layout edit that drops or retypes one of these ids therefore breaks the
     * screen at inject time rather than later.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.xheader, "field 'xheader'");
        target.xheader =(com.torlelor.mymanor.widget.XHeader) finder.castView(view,R.id.xheader,"field 'xheader'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
        target.linearLayout_01 = (android.widget.LinearLayout) finder.castView(view,R.id.linearLayout_01,"field 'linearLayout_01'");
        view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (android.widget.TextView) finder.castView(view,R.id.text,"field 'text'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
        target.linearLayout_02 = (android.widget.LinearLayout) finder.castView(view,R.id.linearLayout_02,"field 'linearLayout_02'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout_03, "field 'linearLayout_03'");
        target.linearLayout_03 = (android.widget.LinearLayout) finder.castView(view,R.id.linearLayout_03,"field 'linearLayout_03'");
        view = (View) finder.findRequiredView(source, R.id.text_02, "field 'text_02'");
        target.text_02 = (android.widget.TextView) finder.castView(view,R.id.text_02,"field 'text_02'");
        view = (View) finder.findRequiredView(source, R.id.text_03, "field 'text_03'");
        target.text_03 = (android.widget.TextView) finder.castView(view,R.id.text_03,"field 'text_03'");
        view = (View) finder.findRequiredView(source, R.id.button, "field 'button'");
        target.button = (android.widget.Button) finder.castView(view,R.id.button,"field 'button'");
        view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText'");
        target.editText = (android.widget.EditText) finder.castView(view,R.id.editText,"field 'editText'");
        view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (android.widget.CheckBox) finder.castView(view,R.id.checkbox,"field 'checkbox'");
    }


    /**
     * Nulls every field set in inject, including checkbox, so any listener still reaching these
     * fields after reset would find null.
     */
    @Override
    public void reset(T target) {
        target.xheader = null;
        target.linearLayout_01 = null;
        target.text = null;
        target.linearLayout_02 = null;
        target.linearLayout_03 = null;
        target.text_02 = null;
        target.text_03 = null;
        target.button = null;
        target.editText = null;
        target.checkbox=null;
    }
}
