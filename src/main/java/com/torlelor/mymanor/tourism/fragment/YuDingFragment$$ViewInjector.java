/*
 * Connects a YuDingFragment's view fields to the views in its layout and later releases them.
 * inject looks up each view by its R.id in the given source through ButterKnife's Finder, casts it
 * to the field's declared type and stores it on the target. reset sets the same fields back to
 * null. inject needs a source whose view tree already holds every one of these ids, and after
 * reset the fragment no longer keeps references to that view tree.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.torlelor.mymanor.R;

/**
 * Implements ButterKnife.Injector for YuDingFragment and its subclasses; because it writes the
 * fields directly, those fields must not be private.
 */
public class YuDingFragment$$ViewInjector<T extends YuDingFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup uses findRequiredView, so each id must be present under source. The quoted string
   * names the field in the error raised when a view is missing or has the wrong type. Fields are
   * filled in the order written, so a failure partway leaves the earlier fields set and the later
   * ones unchanged.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The radio group is bound on its own, apart from the seven radio buttons below, so code can
    // reach each button directly without searching the group.
    target.yuding_radiogroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiogroup, "field 'yuding_radiogroup'"), R.id.yuding_radiogroup, "field 'yuding_radiogroup'");
    target.yuding_radiobutton1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton1, "field 'yuding_radiobutton1'"), R.id.yuding_radiobutton1, "field 'yuding_radiobutton1'");
    target.yuding_radiobutton2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton2, "field 'yuding_radiobutton2'"), R.id.yuding_radiobutton2, "field 'yuding_radiobutton2'");
    target.yuding_radiobutton3 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton3, "field 'yuding_radiobutton3'"), R.id.yuding_radiobutton3, "field 'yuding_radiobutton3'");
    target.yuding_radiobutton4 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton4, "field 'yuding_radiobutton4'"), R.id.yuding_radiobutton4, "field 'yuding_radiobutton4'");
    target.yuding_radiobutton5 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton5, "field 'yuding_radiobutton5'"), R.id.yuding_radiobutton5, "field 'yuding_radiobutton5'");
    target.yuding_radiobutton6 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton6, "field 'yuding_radiobutton6'"), R.id.yuding_radiobutton6, "field 'yuding_radiobutton6'");
    target.yuding_radiobutton7 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yuding_radiobutton7, "field 'yuding_radiobutton7'"), R.id.yuding_radiobutton7, "field 'yuding_radiobutton7'");
    // The layout must use the support-library ViewPager class under this id, or the cast fails.
    target.yuding_viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.yuding_viewpager, "field 'yuding_viewpager'"), R.id.yuding_viewpager, "field 'yuding_viewpager'");
    target.zonger = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zonger, "field 'zonger'"), R.id.zonger, "field 'zonger'");
    target.jiesuan_button = (Button) finder.castView((View) finder.findRequiredView(source, R.id.jiesuan_button, "field 'jiesuan_button'"), R.id.jiesuan_button, "field 'jiesuan_button'");
    // Field and id names differ here: list_num is read from R.id.m_list_num, so renaming either
    // side alone breaks the binding, and the error text uses the field name rather than the id.
    target.list_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.m_list_num, "field 'list_num'"), R.id.m_list_num, "field 'list_num'");
    target.jiesuan_lay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.jiesuan_lay, "field 'jiesuan_lay'"), R.id.jiesuan_lay, "field 'jiesuan_lay'");
    // car_lay likewise reads R.id.m_list_car_lay, and because it is typed RelativeLayout, the view
    // under that id must be a RelativeLayout or a subclass of it.
    target.car_lay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_list_car_lay, "field 'car_lay'"), R.id.m_list_car_lay, "field 'car_lay'");
    // BottomSheetLayout is the Flipboard bottom sheet container, so the layout must place that
    // class under this id.
    target.bottomSheetLayout = (BottomSheetLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'"), R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.relativeLayout_01 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_02 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'"), R.id.relativeLayout_02, "field 'relativeLayout_02'");
    // The lookup returns the first view with R.id.text found under source, so a layout that
    // repeats this id binds only one of those views.
    target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    // Only references are taken for the time views; no listeners or visibility changes are set
    // here.
    target.time_textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_textView, "field 'time_textView'"), R.id.time_textView, "field 'time_textView'");
    target.time_relativelayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.time_relativelayout, "field 'time_relativelayout'"), R.id.time_relativelayout, "field 'time_relativelayout'");
    target.time_relativelayout_02 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.time_relativelayout_02, "field 'time_relativelayout_02'"), R.id.time_relativelayout_02, "field 'time_relativelayout_02'");
    // The three day rows and the text pairs below are separate fields, each tied to an id of the
    // same name, and all of them must exist for inject to finish.
    target.today_linearlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.today_linearlayout, "field 'today_linearlayout'"), R.id.today_linearlayout, "field 'today_linearlayout'");
    target.tomorrow_linearlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tomorrow_linearlayout, "field 'tomorrow_linearlayout'"), R.id.tomorrow_linearlayout, "field 'tomorrow_linearlayout'");
    target.after_linearlayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.after_linearlayout, "field 'after_linearlayout'"), R.id.after_linearlayout, "field 'after_linearlayout'");
    // Field and id are both spelled tody_text_01 and tody_text_02, and the two must stay identical
    // for the lookup to match.
    target.tody_text_01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tody_text_01, "field 'tody_text_01'"), R.id.tody_text_01, "field 'tody_text_01'");
    target.tody_text_02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tody_text_02, "field 'tody_text_02'"), R.id.tody_text_02, "field 'tody_text_02'");
    target.tomorrow_text_01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tomorrow_text_01, "field 'tomorrow_text_01'"), R.id.tomorrow_text_01, "field 'tomorrow_text_01'");
    target.tomorrow_text_02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tomorrow_text_02, "field 'tomorrow_text_02'"), R.id.tomorrow_text_02, "field 'tomorrow_text_02'");
    target.after_text_01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.after_text_01, "field 'after_text_01'"), R.id.after_text_01, "field 'after_text_01'");
    target.after_text_02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.after_text_02, "field 'after_text_02'"), R.id.after_text_02, "field 'after_text_02'");
    target.date_text_01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_text_01, "field 'date_text_01'"), R.id.date_text_01, "field 'date_text_01'");
    target.date_text_02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_text_02, "field 'date_text_02'"), R.id.date_text_02, "field 'date_text_02'");
    // linearLayout and relativeLayout are bound last, so a missing view anywhere above stops
    // inject before they are set.
    target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Clears every field that inject assigns, in the same order, and touches no views. Any use of
   * these fields after this throws NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.yuding_radiogroup = null;
    target.yuding_radiobutton1 = null;
    target.yuding_radiobutton2 = null;
    target.yuding_radiobutton3 = null;
    target.yuding_radiobutton4 = null;
    target.yuding_radiobutton5 = null;
    target.yuding_radiobutton6 = null;
    target.yuding_radiobutton7 = null;
    target.yuding_viewpager = null;
    target.zonger = null;
    target.jiesuan_button = null;
    target.list_num = null;
    target.jiesuan_lay = null;
    target.car_lay = null;
    target.bottomSheetLayout = null;
    target.relativeLayout_01 = null;
    target.relativeLayout_02 = null;
    target.text = null;
    target.time_textView = null;
    target.time_relativelayout = null;
    target.time_relativelayout_02 = null;
    target.today_linearlayout = null;
    target.tomorrow_linearlayout = null;
    target.after_linearlayout = null;
    target.tody_text_01 = null;
    target.tody_text_02 = null;
    target.tomorrow_text_01 = null;
    target.tomorrow_text_02 = null;
    target.after_text_01 = null;
    target.after_text_02 = null;
    target.date_text_01 = null;
    target.date_text_02 = null;
    target.linearLayout = null;
    // A field added to inject needs a matching null assignment here, or the fragment keeps a
    // reference to the old view.
    target.relativeLayout = null;
  }
}
