/*
 * Binds the views of AlterActionActivity's inflated layout to its fields, and clears them again,
 * under ButterKnife's Injector contract, so ButterKnife.inject(target) can fill the target. inject
 * walks 28 view ids in a fixed order. It looks up each one in the source through the Finder, casts
 * it to the field's declared type and assigns it. reset clears the same 28 fields to null. The
 * target's layout must be in place before inject runs, because every lookup is required and none
 * tolerates a missing view.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets this injector serve AlterActionActivity or any subclass, because it only
 * writes fields declared on that class. Those fields must not be private, because they are
 * assigned directly from this class in the same package.
 */
public class AlterActionActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.AlterActionActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills the target's fields from source, which the Finder searches by id. Each field takes two
     * calls. findRequiredView throws an exception naming the field when the id is absent, and
     * castView throws one when the view is not of the declared type. So a layout edit that drops
     * or retypes a view shows up here at inject time, not later as a null field in the activity.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it holds the untyped view only until castView produces the
        // typed value for the field.
        View view;
        // The quoted strings only describe the target in failure messages; they name the field,
        // not the id.
        view = finder.findRequiredView(source, R.id.createtourism_layout, "field 'createtourism_layout'");
        target.createtourism_layout = (LinearLayout) finder.castView(view, R.id.createtourism_layout, "field 'createtourism_layout'");
        view = finder.findRequiredView(source, R.id.createtourism_toolbar, "field 'createtourism_toolbar'");
        target.createtourism_toolbar = (Toolbar) finder.castView(view, R.id.createtourism_toolbar, "field 'createtourism_toolbar'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatButton) finder.castView(view, R.id.right_button, "field 'right_button'");
        view = finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibao_img'");
        target.gethibao_img = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibao_img'");
        view = finder.findRequiredView(source, R.id.tianjiazhuti_edittext, "field 'tianjiazhuti_edittext'");
        target.tianjiazhuti_edittext = (EditText) finder.castView(view, R.id.tianjiazhuti_edittext, "field 'tianjiazhuti_edittext'");
        view = finder.findRequiredView(source, R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
        target.hibao_show_imageview = (AppCompatImageView) finder.castView(view, R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
        view = finder.findRequiredView(source, R.id.tianjiastarttime_edittext, "field 'tianjiastarttime_edittext'");
        // Several fields named as edit texts are cast to TextView here, matching their
        // declarations in the activity. An EditText in the layout would still pass this cast,
        // since EditText is a TextView subclass.
        target.tianjiastarttime_edittext = (TextView) finder.castView(view, R.id.tianjiastarttime_edittext, "field 'tianjiastarttime_edittext'");
        view = finder.findRequiredView(source, R.id.tianjiaendtime_edittext, "field 'tianjiaendtime_edittext'");
        target.tianjiaendtime_edittext = (TextView) finder.castView(view, R.id.tianjiaendtime_edittext, "field 'tianjiaendtime_edittext'");
        view = finder.findRequiredView(source, R.id.tianjiaplace_edittext, "field 'tianjiaplace_edittext'");
        target.tianjiaplace_edittext = (EditText) finder.castView(view, R.id.tianjiaplace_edittext, "field 'tianjiaplace_edittext'");
        view = finder.findRequiredView(source, R.id.baoming_setting, "field 'baoming_setting'");
        target.baoming_setting = (RelativeLayout) finder.castView(view, R.id.baoming_setting, "field 'baoming_setting'");
        view = finder.findRequiredView(source, R.id.baomingendtime_edittext, "field 'baomingendtime_edittext'");
        target.baomingendtime_edittext = (TextView) finder.castView(view, R.id.baomingendtime_edittext, "field 'baomingendtime_edittext'");
        view = finder.findRequiredView(source, R.id.renshulimit_edittext, "field 'renshulimit_edittext'");
        target.renshulimit_edittext = (EditText) finder.castView(view, R.id.renshulimit_edittext, "field 'renshulimit_edittext'");
        view = finder.findRequiredView(source, R.id.tianjiadescribe_edittext, "field 'tianjiadescribe_edittext'");
        target.tianjiadescribe_edittext = (EditText) finder.castView(view, R.id.tianjiadescribe_edittext, "field 'tianjiadescribe_edittext'");
        view = finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.createfc_imgholder = (RecyclerView) finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
        target.linearLayout_01 = (LinearLayout) finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
        view = finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_01 = (RelativeLayout) finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
        view = finder.findRequiredView(source, R.id.pen, "field 'pen'");
        target.pen = (ImageView) finder.castView(view, R.id.pen, "field 'pen'");
        view = finder.findRequiredView(source, R.id.cha, "field 'cha'");
        target.cha = (ImageView) finder.castView(view, R.id.cha, "field 'cha'");
        view = finder.findRequiredView(source, R.id.tianjiadeadtime_edittext, "field 'tianjiadeadtime_edittext'");
        target.tianjiadeadtime_edittext = (TextView) finder.castView(view, R.id.tianjiadeadtime_edittext, "field 'tianjiadeadtime_edittext'");
        // The layout id recyclerView fills the field mRecyclerView; the description string follows
        // the field name, not the id.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'");
        target.feiyong_linearLayout = (LinearLayout) finder.castView(view, R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'");
        view = finder.findRequiredView(source, R.id.textView_jiner, "field 'textView_jiner'");
        target.textView_jiner = (TextView) finder.castView(view, R.id.textView_jiner, "field 'textView_jiner'");
        view = finder.findRequiredView(source, R.id.linearLayout_tag, "field 'linearLayout_tag'");
        target.linearLayout_tag = (LinearLayout) finder.castView(view, R.id.linearLayout_tag, "field 'linearLayout_tag'");
        view = finder.findRequiredView(source, R.id.textView_tag, "field 'textView_tag'");
        target.textView_tag = (TextView) finder.castView(view, R.id.textView_tag, "field 'textView_tag'");
        // The id and the field differ only in case here: phone_edittext fills phone_editText.
        view = finder.findRequiredView(source, R.id.phone_edittext, "field 'phone_editText'");
        target.phone_editText = (EditText) finder.castView(view, R.id.phone_edittext, "field 'phone_editText'");
    }

    /**
     * Drops every view reference that inject set, so the target no longer holds on to the view
     * hierarchy. The views themselves are untouched, and any read of these fields returns null
     * until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.createtourism_layout = null;
        target.createtourism_toolbar = null;
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.gethibao_img = null;
        target.tianjiazhuti_edittext = null;
        target.hibao_show_imageview = null;
        target.tianjiastarttime_edittext = null;
        target.tianjiaendtime_edittext = null;
        target.tianjiaplace_edittext = null;
        target.baoming_setting = null;
        target.baomingendtime_edittext = null;
        target.renshulimit_edittext = null;
        target.tianjiadescribe_edittext = null;
        target.createfc_imgholder = null;
        target.linearLayout = null;
        target.linearLayout_01 = null;
        target.relativeLayout_01 = null;
        target.pen = null;
        target.cha = null;
        target.tianjiadeadtime_edittext = null;
        target.mRecyclerView = null;
        target.feiyong_linearLayout = null;
        target.textView_jiner = null;
        target.linearLayout_tag = null;
        target.textView_tag = null;
        target.phone_editText = null;
    }
}
