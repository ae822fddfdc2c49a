/*
 * Implements the ButterKnife injector for ManagerApplyActivity. inject looks up seventeen views by
 * id in the given source and stores each one in the activity field of the same name. reset sets
 * those same seventeen fields back to null. The two methods must list the same fields, so a view
 * added to one needs a matching line in the other.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The bound T extends ManagerApplyActivity, so a subclass of the activity is injected through this
 * same class, using the fields it inherits.
 */
public class ManagerApplyActivity$$ViewInjector<T extends ManagerApplyActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each view is fetched and then cast before the next
		// one is read.
		View view;
		// findRequiredView fails when the id is not in the source hierarchy. The quoted text names
		// the field in the error, so a missing id points straight at the field that needs it.
		view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
		// castView converts the found View to the declared field type. If the layout puts a
		// different widget type under this id, it fails here with the same field description.
		target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
		target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
		view = (View) finder.findRequiredView(source, R.id.site_name, "field 'site_name'");
		target.site_name = (TextView) finder.castView(view, R.id.site_name, "field 'site_name'");
		view = (View) finder.findRequiredView(source, R.id.image_1, "field 'image_1'");
		target.image_1 = (ImageView) finder.castView(view, R.id.image_1, "field 'image_1'");
		view = (View) finder.findRequiredView(source, R.id.image_2, "field 'image_2'");
		target.image_2 = (ImageView) finder.castView(view, R.id.image_2, "field 'image_2'");
		view = (View) finder.findRequiredView(source, R.id.name_editText, "field 'name_editText'");
		target.name_editText = (EditText) finder.castView(view, R.id.name_editText, "field 'name_editText'");
		view = (View) finder.findRequiredView(source, R.id.phone_editText, "field 'phone_editText'");
		target.phone_editText = (EditText) finder.castView(view, R.id.phone_editText, "field 'phone_editText'");
		view = (View) finder.findRequiredView(source, R.id.yanzheng_editText, "field 'yanzheng_editText'");
		target.yanzheng_editText = (EditText) finder.castView(view, R.id.yanzheng_editText, "field 'yanzheng_editText'");
		view = (View) finder.findRequiredView(source, R.id.yanzheng_textView, "field 'yanzheng_textView'");
		target.yanzheng_textView = (TextView) finder.castView(view, R.id.yanzheng_textView, "field 'yanzheng_textView'");
		view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
		target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
		view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
		target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
		view = (View) finder.findRequiredView(source, R.id.tijiao_textView, "field 'tijiao_textView'");
		target.tijiao_textView = (TextView) finder.castView(view, R.id.tijiao_textView, "field 'tijiao_textView'");
		view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
		view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
		target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
		view = (View) finder.findRequiredView(source, R.id.textView_msg, "field 'textView_msg'");
		target.textView_msg = (TextView) finder.castView(view, R.id.textView_msg, "field 'textView_msg'");
		view = (View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
		target.relativeLayout_01 = (RelativeLayout) finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");

	}

	/**
	 * Undoes inject by dropping every view reference the activity holds. After this call, any
	 * field access on the target sees null until inject runs again.
	 */
	@Override
	public void reset(T target) {
		target.left_back = null;
		target.toolbar_title = null;
		target.linearLayout = null;
		target.site_name = null;
		target.image_1 = null;
		target.image_2 = null;
		target.name_editText = null;
		target.phone_editText = null;
		target.yanzheng_editText = null;
		target.yanzheng_textView = null;
		target.checkbox = null;
		target.textView = null;
		target.tijiao_textView = null;
		target.scrollView = null;
		target.relativeLayout = null;
		target.textView_msg = null;
		target.relativeLayout_01 = null;

	}
}
