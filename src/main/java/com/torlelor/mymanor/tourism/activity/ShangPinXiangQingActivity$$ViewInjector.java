/*
 * Binds the views of ShangPinXiangQingActivity's layout to its fields and later unbinds them.
 * inject looks up each id in the source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on the target. reset sets the same fields back to null, in
 * the same order. inject must run after the layout is in place, because every lookup is a required
 * one.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets one injector serve the activity or any subclass of it, since every field
 * is reached through target.
 */
public class ShangPinXiangQingActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ShangPinXiangQingActivity>
        implements ButterKnife.Injector<T> {

    /**
     * findRequiredView fails with an error naming the quoted field when the id is absent from
     * source. castView fails the same way when the found view is not of the field's type. So one
     * missing or mismatched view stops injection partway, with the earlier fields already set.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The third argument is only text for the error message. It names the field, not the id,
        // so it can differ from the id name, as in several bindings below.
        target.left_back = finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back,
                "field 'left_back'");
        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"),
                R.id.toolbar_title, "field 'toolbar_title'");
        target.tu_img = finder.castView((View) finder.findRequiredView(source, R.id.tu_img, "field 'tu_img'"), R.id.tu_img, "field 'tu_img'");
        target.shangpin_name = finder.castView((View) finder.findRequiredView(source, R.id.shangpin_name, "field 'shangpin_name'"), R.id.shangpin_name,
                "field 'shangpin_name'");
        target.shangpin_jiage = finder.castView(
                (View) finder.findRequiredView(source, R.id.shangpin_jiage, "field 'shangpin_jiage'"), R.id.shangpin_jiage,
                "field 'shangpin_jiage'");
        target.shangpin_miaoshu = finder.castView(
                (View) finder.findRequiredView(source, R.id.shangpin_miaoshu, "field 'shangpin_miaoshu'"), R.id.shangpin_miaoshu,
                "field 'shangpin_miaoshu'");
        target.yuding_linearlayout = finder.castView(
                (View) finder.findRequiredView(source, R.id.yuding_linearlayout, "field 'yuding_linearlayout'"), R.id.yuding_linearlayout,
                "field 'yuding_linearlayout'");
        // This ListView reads id listview in lower case. R.id.listView, with a capital V, is a
        // separate id that is bound to recyclerView at the end.
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview,
                "field 'listView'");
        target.pinglun_textview = finder.castView(
                (View) finder.findRequiredView(source, R.id.pinglun_textview, "field 'pinglun_textview'"), R.id.pinglun_textview,
                "field 'pinglun_textview'");
        target.yuanjia = finder.castView((View) finder.findRequiredView(source, R.id.yuanjia, "field 'yuanjia'"), R.id.yuanjia,
                "field 'yuanjia'");
        target.preset_time_linearlayout = finder.castView(
                (View) finder.findRequiredView(source, R.id.preset_time_linearlayout, "field 'preset_time_linearlayout'"),
                R.id.preset_time_linearlayout, "field 'preset_time_linearlayout'");
        target.preset_time_textview = finder.castView(
                (View) finder.findRequiredView(source, R.id.preset_time_textview, "field 'preset_time_textview'"),
                R.id.preset_time_textview, "field 'preset_time_textview'");
        target.holiday_preset_time_linearlayout = finder.castView(
                (View) finder.findRequiredView(source, R.id.holiday_preset_time_linearlayout, "field 'holiday_preset_time_linearlayout'"),
                R.id.holiday_preset_time_linearlayout, "field 'holiday_preset_time_linearlayout'");
        target.holiday_preset_time_textview = finder.castView(
                (View) finder.findRequiredView(source, R.id.holiday_preset_time_textview, "field 'holiday_preset_time_textview'"),
                R.id.holiday_preset_time_textview, "field 'holiday_preset_time_textview'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager,
                "field 'mViewPager'");
        target.linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"),
                R.id.linearLayout, "field 'linearLayout'");
        target.radio_group = finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"), R.id.radio_group,
                "field 'radio_group'");
        target.radiobutton_01 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_01, "field 'radiobutton_01'"),
                R.id.radiobutton_01, "field 'radiobutton_01'");
        target.radiobutton_02 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_02, "field 'radiobutton_02'"),
                R.id.radiobutton_02, "field 'radiobutton_02'");
        target.radio_group_01 = finder.castView((View) finder.findRequiredView(source, R.id.radio_group_01, "field 'radio_group_01'"),
                R.id.radio_group_01, "field 'radio_group_01'");
        // Field radiobutton_012 is bound to id radiobutton_011. The other three buttons of this
        // group share their field and id names.
        target.radiobutton_012 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_011, "field 'radiobutton_012'"),
                R.id.radiobutton_011, "field 'radiobutton_012'");
        target.radiobutton_022 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_022, "field 'radiobutton_022'"),
                R.id.radiobutton_022, "field 'radiobutton_022'");
        target.radiobutton_033 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_033, "field 'radiobutton_033'"),
                R.id.radiobutton_033, "field 'radiobutton_033'");
        target.radiobutton_044 = finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_044, "field 'radiobutton_044'"),
                R.id.radiobutton_044, "field 'radiobutton_044'");
        // view is declared as a plain View, so no castView step is needed and the found view is
        // stored as is.
        target.view = (View) finder.findRequiredView(source, R.id.View, "field 'view'");
        target.linearLayout_1 = finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_1, "field 'linearLayout_1'"),
                R.id.linearLayout_1, "field 'linearLayout_1'");
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView,
                "field 'scrollView'");
        target.flag_linearlayout = finder.castView(
                (View) finder.findRequiredView(source, R.id.flag_linearlayout, "field 'flag_linearlayout'"), R.id.flag_linearlayout,
                "field 'flag_linearlayout'");
        target.linearLayout_01 = finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'"),
                R.id.linearLayout_01, "field 'linearLayout_01'");
        target.linearLayout_02 = finder.castView((View) finder.findRequiredView(source, R.id.linearLayout_02, "field 'linearLayout_02'"),
                R.id.linearLayout_02, "field 'linearLayout_02'");
        // recyclerView is filled from id listView, which is distinct from listview above because
        // resource ids are case sensitive.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'recyclerView'"), R.id.listView,
                "field 'recyclerView'");
    }

    /**
     * Clears each of the 31 fields that inject sets, so the target no longer holds the views. It
     * does not remove listeners the activity attached to them, and inject must run again before
     * the fields are used.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.tu_img = null;
        target.shangpin_name = null;
        target.shangpin_jiage = null;
        target.shangpin_miaoshu = null;
        target.yuding_linearlayout = null;
        target.listView = null;
        target.pinglun_textview = null;
        target.yuanjia = null;
        target.preset_time_linearlayout = null;
        target.preset_time_textview = null;
        target.holiday_preset_time_linearlayout = null;
        target.holiday_preset_time_textview = null;
        target.mViewPager = null;
        target.linearLayout = null;
        target.radio_group = null;
        target.radiobutton_01 = null;
        target.radiobutton_02 = null;
        target.radio_group_01 = null;
        target.radiobutton_012 = null;
        target.radiobutton_022 = null;
        target.radiobutton_033 = null;
        target.radiobutton_044 = null;
        target.view = null;
        target.linearLayout_1 = null;
        target.scrollView = null;
        target.flag_linearlayout = null;
        target.linearLayout_01 = null;
        target.linearLayout_02 = null;
        target.recyclerView = null;
    }
}
