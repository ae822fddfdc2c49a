/*
 * Binds each view field of PingJIaActivity to the view with the matching id, and clears those
 * fields again. inject looks up every id in the given source through ButterKnife's Finder. It
 * casts the result to the field's declared type and stores it directly in the target's
 * package-visible field; reset sets the same fields back to null. This list must stay in step with
 * the activity's @InjectView fields, because each assignment names a field and an R.id directly.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets one injector serve PingJIaActivity or any subclass, since only fields
 * declared by PingJIaActivity are touched.
 */
public class PingJIaActivity$$ViewInjector<T extends PingJIaActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs fifteen lookup-and-cast pairs in a fixed order; each lookup is a required one, so the
     * first id missing from the source stops injection with an error naming the quoted field,
     * leaving later fields unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single temporary reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        // castView checks the found view against the field's declared type, so a layout change to
        // a different widget class fails here instead of at first use.
        target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
        target.right_guanbi = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
        view = (View) finder.findRequiredView(source, R.id.commodity_img, "field 'commodity_img'");
        target.commodity_img = (ImageView) finder.castView(view, R.id.commodity_img, "field 'commodity_img'");
        view = (View) finder.findRequiredView(source, R.id.pingjia_neirong, "field 'pingjia_neirong'");
        target.pingjia_neirong = (EditText) finder.castView(view, R.id.pingjia_neirong, "field 'pingjia_neirong'");
        view = (View) finder.findRequiredView(source, R.id.pingjia_add, "field 'pingjia_add'");
        target.pingjia_add = (RecyclerView) finder.castView(view, R.id.pingjia_add, "field 'pingjia_add'");
        view = (View) finder.findRequiredView(source, R.id.hao_linearlayout, "field 'hao_linearlayout'");
        target.hao_linearlayout = (LinearLayout) finder.castView(view, R.id.hao_linearlayout, "field 'hao_linearlayout'");
        view = (View) finder.findRequiredView(source, R.id.hao_checkbox, "field 'hao_checkbox'");
        target.hao_checkbox = (CheckBox) finder.castView(view, R.id.hao_checkbox, "field 'hao_checkbox'");
        view = (View) finder.findRequiredView(source, R.id.zhong_linearlayout, "field 'zhong_linearlayout'");
        target.zhong_linearlayout = (LinearLayout) finder.castView(view, R.id.zhong_linearlayout, "field 'zhong_linearlayout'");
        view = (View) finder.findRequiredView(source, R.id.zhong_checkbox, "field 'zhong_checkbox'");
        target.zhong_checkbox = (CheckBox) finder.castView(view, R.id.zhong_checkbox, "field 'zhong_checkbox'");
        view = (View) finder.findRequiredView(source, R.id.cha_linearlayout, "field 'cha_linearlayout'");
        target.cha_linearlayout = (LinearLayout) finder.castView(view, R.id.cha_linearlayout, "field 'cha_linearlayout'");
        view = (View) finder.findRequiredView(source, R.id.cha_checkbox, "field 'cha_checkbox'");
        target.cha_checkbox = (CheckBox) finder.castView(view, R.id.cha_checkbox, "field 'cha_checkbox'");
        view = (View) finder.findRequiredView(source, R.id.fabiao, "field 'fabiao'");
        target.fabiao = (RelativeLayout) finder.castView(view, R.id.fabiao, "field 'fabiao'");
        view = (View) finder.findRequiredView(source, R.id.niming_linearlayout, "field 'niming_linearlayout'");
        target.niming_linearlayout = (LinearLayout) finder.castView(view, R.id.niming_linearlayout, "field 'niming_linearlayout'");
        view = (View) finder.findRequiredView(source, R.id.niming_checkbox, "field 'niming_checkbox'");
        target.niming_checkbox = (CheckBox) finder.castView(view, R.id.niming_checkbox, "field 'niming_checkbox'");
    }

    /**
     * Nulls the same fifteen fields that inject fills, so the target drops its view references;
     * any later code touching them sees null.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_guanbi = null;
        target.commodity_img = null;
        target.pingjia_neirong = null;
        target.pingjia_add = null;
        target.hao_linearlayout = null;
        target.hao_checkbox = null;
        target.zhong_linearlayout = null;
        target.zhong_checkbox = null;
        target.cha_linearlayout = null;
        target.cha_checkbox = null;
        target.fabiao = null;
        target.niming_linearlayout = null;
        target.niming_checkbox = null;
    }
}
