/*
 * Binds the views of the HuoDongCommodityActivity layout to that activity's fields, and clears the
 * fields again. inject looks up each view by resource id inside source through the ButterKnife
 * Finder and casts it to the field's declared type. reset nulls the same fields. inject can only
 * find the views once the content view has been set on source.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The bound T extends HuoDongCommodityActivity lets one injector serve the activity or a subclass.
 * It assigns target's fields directly from another class, so those fields must be at least
 * package-visible.
 */
public class HuoDongCommodityActivity$$ViewInjector<T extends HuoDongCommodityActivity> implements ButterKnife.Injector<T> {
  
  /**
   * Each field takes two steps. findRequiredView fetches the view with the given id from source,
   * and castView converts it to the field's type. The quoted text names the field, so a failure is
   * reported against that field. findRequiredView throws when an id is absent, so the fields after
   * a missing view stay unset.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines is independent, so the
    // order of the pairs carries no meaning.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view,R.id.toolbar_title,"field 'toolbar_title'");
    // The id and the field name differ here: right_textView is stored in right_button. The
    // description string always uses the field name, not the id.
    view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_button'");
    target.right_button = (TextView) finder.castView(view,R.id.right_textView,"field 'right_button'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view,R.id.toolbar,"field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.heji, "field 'heji'");
    target.heji = (TextView) finder.castView(view,R.id.heji,"field 'heji'");
    view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view,R.id.imageView,"field 'imageView'");
    // More ids map to fields of another name: name goes to name_title, start_time to time and
    // addrss to address. Renaming an id in the layout means changing it in both arguments.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name_title'");
    target.name_title = (TextView) finder.castView(view,R.id.name,"field 'name_title'");
    view = (View) finder.findRequiredView(source, R.id.start_time, "field 'time'");
    target.time = (TextView) finder.castView(view,R.id.start_time,"field 'time'");
    view = (View) finder.findRequiredView(source, R.id.addrss, "field 'address'");
    target.address = (TextView) finder.castView(view,R.id.addrss,"field 'address'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'");
    target.linearLayout_1 = (LinearLayout) finder.castView(view,R.id.linearLayout_1,"field 'linearLayout_1'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_2, "field 'linearLayout_2'");
    target.linearLayout_2 = (LinearLayout) finder.castView(view,R.id.linearLayout_2,"field 'linearLayout_2'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_3, "field 'linearLayout_3'");
    target.linearLayout_3 = (LinearLayout) finder.castView(view,R.id.linearLayout_3,"field 'linearLayout_3'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_01, "field 'radiobutton_01'");
    target.radiobutton_01 = (RadioButton) finder.castView(view,R.id.radiobutton_01,"field 'radiobutton_01'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_02, "field 'radiobutton_02'");
    target.radiobutton_02 = (RadioButton) finder.castView(view,R.id.radiobutton_02,"field 'radiobutton_02'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton_03, "field 'radiobutton_03'");
    target.radiobutton_03 = (RadioButton) finder.castView(view,R.id.radiobutton_03,"field 'radiobutton_03'");
    view = (View) finder.findRequiredView(source, R.id.type, "field 'type_name'");
    target.type_name = (TextView) finder.castView(view,R.id.type,"field 'type_name'");
    view = (View) finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (TextView) finder.castView(view,R.id.number,"field 'number'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'money_name'");
    target.money_name = (TextView) finder.castView(view,R.id.money,"field 'money_name'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_signup, "field 'linearLayout_signup'");
    target.linearLayout_signup = (LinearLayout) finder.castView(view,R.id.linearLayout_signup,"field 'linearLayout_signup'");
    view = (View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = (RelativeLayout) finder.castView(view,R.id.relativeLayout_01,"field 'relativeLayout_01'");
    view = (View) finder.findRequiredView(source, R.id.radiobutton1, "field 'radiobutton1'");
    target.radiobutton1 = (RadioButton) finder.castView(view,R.id.radiobutton1,"field 'radiobutton1'");
    // View_1 is declared as a plain View, so no cast is needed and castView is skipped.
    view = (View) finder.findRequiredView(source, R.id.View_1, "field 'View_1'");
    target.View_1 = (View) view;
    view = (View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
    target.relativeLayout_02 = (RelativeLayout) finder.castView(view,R.id.relativeLayout_02,"field 'relativeLayout_02'");
    // The id radioButton2 has a capital B but fills the field radiobutton2. A case change on
    // either side breaks the binding.
    view = (View) finder.findRequiredView(source, R.id.radioButton2, "field 'radiobutton2'");
    target.radiobutton2 = (RadioButton) finder.castView(view,R.id.radioButton2,"field 'radiobutton2'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
    target.linearLayout_01 = (LinearLayout) finder.castView(view,R.id.linearLayout_01,"field 'linearLayout_01'");
    view = (View) finder.findRequiredView(source, R.id.ziti_TextView, "field 'ziti_TextView'");
    target.ziti_TextView = (TextView) finder.castView(view,R.id.ziti_TextView,"field 'ziti_TextView'");
    // These widget types must match the layout. If ziti_EditText is not an EditText, or ziti_time
    // is not a TextView, castView fails and injection stops at that line.
    view = (View) finder.findRequiredView(source, R.id.ziti_EditText, "field 'ziti_EditText'");
    target.ziti_EditText = (EditText) finder.castView(view,R.id.ziti_EditText,"field 'ziti_EditText'");
    view = (View) finder.findRequiredView(source, R.id.ziti_time, "field 'ziti_time'");
    target.ziti_time = (TextView) finder.castView(view,R.id.ziti_time,"field 'ziti_time'");
    view = (View) finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'");
    target.linearLayout_02 = (LinearLayout) finder.castView(view,R.id.linearLayout_02,"field 'linearLayout_02'");
    // The three courier inputs and ziti_phone are cast to EditText because the activity reads
    // their typed text when it validates the signup.
    view = (View) finder.findRequiredView(source, R.id.kuaidi_name, "field 'kuaidi_name'");
    target.kuaidi_name = (EditText) finder.castView(view,R.id.kuaidi_name,"field 'kuaidi_name'");
    view = (View) finder.findRequiredView(source, R.id.kuaidi_phone, "field 'kuaidi_phone'");
    target.kuaidi_phone = (EditText) finder.castView(view,R.id.kuaidi_phone,"field 'kuaidi_phone'");
    view = (View) finder.findRequiredView(source, R.id.kuaidi_address, "field 'kuaidi_address'");
    target.kuaidi_address = (EditText) finder.castView(view,R.id.kuaidi_address,"field 'kuaidi_address'");
    view = (View) finder.findRequiredView(source, R.id.ziti_phone, "field 'ziti_phone'");
    target.ziti_phone = (EditText) finder.castView(view,R.id.ziti_phone,"field 'ziti_phone'");
  }

  /**
   * Nulls each field that inject assigned, in the same order, so the activity no longer refers to
   * its views. A field added to inject needs a matching line here.
   */
  @Override
  public void reset(T target) {
    target.toolbar_title = null;
    target.right_button = null;
    target.toolbar = null;
    target.heji = null;
    target.imageView = null;
    target.name_title = null;
    target.time = null;
    target.address = null;
    target.linearLayout_1 = null;
    target.linearLayout_2 = null;
    target.linearLayout_3 = null;
    target.radiobutton_01 = null;
    target.radiobutton_02 = null;
    target.radiobutton_03 = null;
    target.type_name = null;
    target.number = null;
    target.money_name = null;
    target.linearLayout_signup = null;
    target.relativeLayout_01 = null;
    target.radiobutton1 = null;
    target.View_1 = null;
    target.relativeLayout_02 = null;
    target.radiobutton2 = null;
    target.linearLayout_01 = null;
    target.ziti_TextView = null;
    target.ziti_EditText = null;
    target.ziti_time = null;
    target.linearLayout_02 = null;
    target.kuaidi_name = null;
    target.kuaidi_phone = null;
    target.kuaidi_address = null;
    target.ziti_phone = null;
  }
}
