/*
 * Binds the address-form activity's ten view fields to views found in a view source, and clears
 * them again. The activity's ButterKnife.inject(this) call reaches inject, which looks up each id
 * with the finder's required-view lookup, casts the view to the field's widget type through
 * castView, and assigns it to the target. The quoted text passed with each id names the field in
 * the finder's failure report. reset sets the same fields back to null, so the target holds no
 * view references until inject runs again.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class NewAddressActivity$$ViewInjector<T extends NewAddressActivity> implements ButterKnife.Injector<T> {

    /**
     * Fields are bound one after another, and a missing id makes findRequiredView throw. Any
     * fields bound before the failure stay set, and none after it are bound.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"),
                R.id.left_back, "field 'left_back'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"),
                R.id.toolbar_title, "field 'toolbar_title'");
        // The field is spelled right_textview and the id right_textView. The message text follows
        // the field name, not the id.
        target.right_textview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textview'"),
                R.id.right_textView, "field 'right_textview'");
        target.et_shouhuoren = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_shouhuoren, "field 'et_shouhuoren'"),
                R.id.et_shouhuoren, "field 'et_shouhuoren'");
        target.et_Mobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_Mobile, "field 'et_Mobile'"),
                R.id.et_Mobile, "field 'et_Mobile'");
        target.tv_city1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city1, "field 'tv_city1'"),
                R.id.tv_city1, "field 'tv_city1'");
        target.et_xiangxidizhi = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'"),
                R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'");
        target.checkBox_01 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox_01, "field 'checkBox_01'"),
                R.id.checkbox_01, "field 'checkBox_01'");
        target.et_linearlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.et_linearlayout, "field 'et_linearlayout'"),
                R.id.et_linearlayout, "field 'et_linearlayout'");
        target.new_address = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.new_address, "field 'new_address'"),
                R.id.new_address, "field 'new_address'");
    }

    /**
     * reset nulls exactly the fields that inject assigns. A field added to inject needs a matching
     * null here.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_textview = null;
        target.et_shouhuoren = null;
        target.et_Mobile = null;
        target.tv_city1 = null;
        target.et_xiangxidizhi = null;
        target.checkBox_01 = null;
        target.et_linearlayout = null;
        target.new_address = null;
    }
}
