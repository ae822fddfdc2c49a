/*
 * Copies each view from an inflated layout into the matching field of
 * CreateTourismHuoDongActivity, and later clears those fields. ButterKnife passes a finder and a
 * source to inject. Each field is filled by looking its id up as a required view and casting it to
 * the field's declared type. reset sets every one of those fields back to null. The activity's
 * @InjectView fields and this class must list the same ids and types, or the lookup or cast fails
 * when the screen opens.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Assigns each bound field from the view with the matching id. ButterKnife.inject(this) must run
 * after setContentView so the ids can be found. Some ids differ from field names: phone_edittext
 * goes to phone_editText, radioButton_1 to radioButton1, and View to view. When renaming either
 * side, change the id, the field and the description string together.
 */
public class CreateTourismHuoDongActivity$$ViewInjector<T extends CreateTourismHuoDongActivity> implements ButterKnife.Injector<T> {
    /**
     * Fills all bound fields in one pass. Each line finds the view by id and fails with the quoted
     * description if the layout lacks it. It then casts the view to the field type and fails with
     * the same description if the view is of another class. Every view is required, so a layout
     * missing any one of these ids stops the whole injection.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.createtourism_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.createtourism_layout, "field 'createtourism_layout'"), R.id.createtourism_layout, "field 'createtourism_layout'");
        target.createtourism_toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.createtourism_toolbar, "field 'createtourism_toolbar'"), R.id.createtourism_toolbar, "field 'createtourism_toolbar'");
        target.left_button = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_button = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'"), R.id.right_button, "field 'right_button'");
        target.gethibao_img = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibao_img'"), R.id.gethibao_img, "field 'gethibao_img'");
        target.tianjiazhuti_edittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tianjiazhuti_edittext, "field 'tianjiazhuti_edittext'"), R.id.tianjiazhuti_edittext, "field 'tianjiazhuti_edittext'");
        target.hibao_show_imageview = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.hibao_show_imageview, "field 'hibao_show_imageview'"), R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
        target.tianjiastarttime_edittext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tianjiastarttime_edittext, "field 'tianjiastarttime_edittext'"), R.id.tianjiastarttime_edittext, "field 'tianjiastarttime_edittext'");
        target.tianjiaendtime_edittext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tianjiaendtime_edittext, "field 'tianjiaendtime_edittext'"), R.id.tianjiaendtime_edittext, "field 'tianjiaendtime_edittext'");
        target.tianjiaplace_edittext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tianjiaplace_edittext, "field 'tianjiaplace_edittext'"), R.id.tianjiaplace_edittext, "field 'tianjiaplace_edittext'");
        target.baoming_setting = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.baoming_setting, "field 'baoming_setting'"), R.id.baoming_setting, "field 'baoming_setting'");
        target.baomingendtime_edittext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baomingendtime_edittext, "field 'baomingendtime_edittext'"), R.id.baomingendtime_edittext, "field 'baomingendtime_edittext'");
        target.renshulimit_edittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.renshulimit_edittext, "field 'renshulimit_edittext'"), R.id.renshulimit_edittext, "field 'renshulimit_edittext'");
        target.tianjiadescribe_edittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tianjiadescribe_edittext, "field 'tianjiadescribe_edittext'"), R.id.tianjiadescribe_edittext, "field 'tianjiadescribe_edittext'");
        target.createfc_imgholder = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'"), R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout_01 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'"), R.id.linearLayout_01, "field 'linearLayout_01'");
        target.relativeLayout_01 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.pen = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pen, "field 'pen'"), R.id.pen, "field 'pen'");
        target.cha = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cha, "field 'cha'"), R.id.cha, "field 'cha'");
        target.tianjiadeadtime_edittext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tianjiadeadtime_edittext, "field 'tianjiadeadtime_edittext'"), R.id.tianjiadeadtime_edittext, "field 'tianjiadeadtime_edittext'");
        // Here too the id and the field differ: the view with id recyclerView lands in
        // mRecyclerView, which the activity uses for its list of description items.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.feiyong_linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'"), R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'");
        target.textView_jiner = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_jiner, "field 'textView_jiner'"), R.id.textView_jiner, "field 'textView_jiner'");
        target.linearLayout_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_tag, "field 'linearLayout_tag'"), R.id.linearLayout_tag, "field 'linearLayout_tag'");
        target.textView_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_tag, "field 'textView_tag'"), R.id.textView_tag, "field 'textView_tag'");
        target.phone_editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_edittext, "field 'phone_editText'"), R.id.phone_edittext, "field 'phone_editText'");
        target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.radioButton1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton_1, "field 'radioButton1'"), R.id.radioButton_1, "field 'radioButton1'");
        target.radioButton2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2'"), R.id.radioButton2, "field 'radioButton2'");
        target.radio_group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group, "field 'radio_group'");
        target.checkbox_1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox_1, "field 'checkbox_1'"), R.id.checkbox_1, "field 'checkbox_1'");
        target.checkbox_2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox_2, "field 'checkbox_2'"), R.id.checkbox_2, "field 'checkbox_2'");
        // View_1 is declared as a plain View, so the found view is assigned without castView, and
        // any view class carrying this id is accepted.
        target.View_1 = (View) finder.findRequiredView(source, R.id.View_1, "field 'View_1'");
        target.linearLayout_03 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_03, "field 'linearLayout_03'"), R.id.linearLayout_03, "field 'linearLayout_03'");
        target.linearLayout_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'"), R.id.linearLayout_1, "field 'linearLayout_1'");
        // The id View feeds the lowercase field view, which is separate from View_1 above; the
        // activity shows and hides it together with linearLayout_1.
        target.view = (View) finder.findRequiredView(source, R.id.View, "field 'view'");
    }

    /**
     * Drops every reference set by inject, so the activity no longer holds the views; any of these
     * fields read after reset is null. This list must match the one in inject, otherwise a view
     * stays referenced.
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
        target.scrollView = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radio_group = null;
        target.checkbox_1 = null;
        target.checkbox_2 = null;
        target.View_1 = null;
        target.linearLayout_03 = null;
        target.linearLayout_1 = null;
        target.view = null;
    }
}
