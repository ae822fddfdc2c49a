/*
 * Binds each of the twenty view fields of AddJiZhangActivity to a view found by id, and sets them
 * back to null in reset. inject calls findRequiredView, which throws when the id is not found in
 * source, and then castView to the field's declared type; the label in both calls names the field
 * in that error. ButterKnife.inject(this) in the activity's onCreate runs this right after
 * setContentView, so every id here must exist in that layout.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The bound on T lets one injector serve AddJiZhangActivity and its subclasses. It writes the
 * activity's package-private fields directly, which works only because both classes are in the
 * same package.
 */
public class AddJiZhangActivity$$ViewInjector<T extends AddJiZhangActivity> implements ButterKnife.Injector<T> {

    /**
     * For an activity target, source is the activity itself. Each assignment is an independent
     * lookup, so their order does not matter.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each entry uses one id twice, plus a "field '...'" label naming the target field. The id
        // must match the one in that field's @InjectView annotation.
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"),
                R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'");
        target.name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'");
        // phone is cast to TextView to match its field here. The phone field of AddMemberActivity
        // is an EditText, so the two injectors cannot be swapped.
        target.phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"),
                R.id.phone, "field 'phone'");
        target.radio_group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'"),
                R.id.radio_group, "field 'radio_group'");
        target.radioButton_1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton_1, "field 'radioButton_1'"),
                R.id.radioButton_1, "field 'radioButton_1'");
        // The resource id is radioButton2 with no underscore while the field is radioButton_2, the
        // same pairing as in the activity's annotation.
        target.radioButton_2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton_2'"),
                R.id.radioButton2, "field 'radioButton_2'");
        target.shengri = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shengri, "field 'shengri'"),
                R.id.shengri, "field 'shengri'");
        target.address = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"),
                R.id.address, "field 'address'");
        target.yue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.yue, "field 'yue'"),
                R.id.yue, "field 'yue'");
        target.beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'"),
                R.id.beizhu, "field 'beizhu'");
        target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"),
                R.id.relativeLayout, "field 'relativeLayout'");
        target.goods = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods, "field 'goods'"),
                R.id.goods, "field 'goods'");
        target.guige = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.guige, "field 'guige'"),
                R.id.guige, "field 'guige'");
        target.jiner = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.jiner, "field 'jiner'"),
                R.id.jiner, "field 'jiner'");
        target.radio_group_01 = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radio_group_01, "field 'radio_group_01'"),
                R.id.radio_group_01, "field 'radio_group_01'");
        target.radioButton_01 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton_01, "field 'radioButton_01'"),
                R.id.radioButton_01, "field 'radioButton_01'");
        target.radioButton_02 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioButton_02, "field 'radioButton_02'"),
                R.id.radioButton_02, "field 'radioButton_02'");
        // This id and the next are spelled with a lowercase b, radiobutton_03 and radiobutton_04,
        // unlike the field names they fill.
        target.radioButton_03 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_03, "field 'radioButton_03'"),
                R.id.radiobutton_03, "field 'radioButton_03'");
        target.radioButton_04 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radiobutton_04, "field 'radioButton_04'"),
                R.id.radiobutton_04, "field 'radioButton_04'");
    }

    /**
     * Clears exactly the fields that inject set; a field added to inject needs its own null
     * assignment here as well.
     */
    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.toolbar = null;
        target.name = null;
        target.phone = null;
        target.radio_group = null;
        target.radioButton_1 = null;
        target.radioButton_2 = null;
        target.shengri = null;
        target.address = null;
        target.yue = null;
        target.beizhu = null;
        target.relativeLayout = null;
        target.goods = null;
        target.guige = null;
        target.jiner = null;
        target.radio_group_01 = null;
        target.radioButton_01 = null;
        target.radioButton_02 = null;
        target.radioButton_03 = null;
        target.radioButton_04 = null;
    }
}
