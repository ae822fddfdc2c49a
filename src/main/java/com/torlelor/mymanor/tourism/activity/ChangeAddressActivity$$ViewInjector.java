/*
 * Binds the eleven views of the ChangeAddressActivity layout to its annotated fields, and clears
 * them again. inject looks up each id in source through the ButterKnife finder, which fails on a
 * missing id or a view of the wrong type, then casts the view and assigns it. reset sets the same
 * fields back to null, so the two methods must list the same fields.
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

public class ChangeAddressActivity$$ViewInjector<T extends ChangeAddressActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field name as the description that the finder puts in its error
        // message when the view is absent or of the wrong type.
        target.left_back = finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        // The field right_textview is bound to the id right_textView; the two names differ in
        // case, so a rename must keep this pairing intact.
        target.right_textview = finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textview'"), R.id.right_textView, "field 'right_textview'");
        target.et_shouhuoren = finder.castView((View) finder.findRequiredView(source, R.id.et_shouhuoren, "field 'et_shouhuoren'"), R.id.et_shouhuoren, "field 'et_shouhuoren'");
        target.et_Mobile = finder.castView((View) finder.findRequiredView(source, R.id.et_Mobile, "field 'et_Mobile'"), R.id.et_Mobile, "field 'et_Mobile'");
        target.tv_city1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_city1, "field 'tv_city1'"), R.id.tv_city1, "field 'tv_city1'");
        target.et_xiangxidizhi = finder.castView((View) finder.findRequiredView(source, R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'"), R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'");
        target.tv_delete = finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'");
        target.checkbox = finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
        target.checkbox_linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_linearLayout, "field 'checkbox_linearLayout'"), R.id.checkbox_linearLayout, "field 'checkbox_linearLayout'");
        target.new_address = finder.castView((View) finder.findRequiredView(source, R.id.new_address, "field 'new_address'"), R.id.new_address, "field 'new_address'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field lets the activity drop its view references once reset runs; any
        // field added to inject needs a matching line here.
        target.left_back = null;
        target.toolbar_title = null;
        target.right_textview = null;
        target.et_shouhuoren = null;
        target.et_Mobile = null;
        target.tv_city1 = null;
        target.et_xiangxidizhi = null;
        target.tv_delete = null;
        target.checkbox = null;
        target.checkbox_linearLayout = null;
        target.new_address = null;
    }
}
