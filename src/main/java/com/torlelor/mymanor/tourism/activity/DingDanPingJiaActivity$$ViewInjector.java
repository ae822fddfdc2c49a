/*
 * Looks up each of DingDanPingJiaActivity's injected views by resource id and stores it in the
 * matching field, and reset sets every one of those fields back to null. ButterKnife picks this
 * class from the activity's class when the activity calls ButterKnife.inject(this). That call must
 * therefore come after setContentView, or the lookups search a view tree that lacks these ids.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * T is bounded by the activity so the injector can write the activity's package-private view
 * fields directly.
 */
public class DingDanPingJiaActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.DingDanPingJiaActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws when the id is not in the layout and uses the quoted text to
        // name the field in its message. castView then casts to the field's declared type and
        // throws on a mismatch, so a broken layout fails at inject time instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
        target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
        view = finder.findRequiredView(source, R.id.radiobutton1, "field 'radiobutton1'");
        target.radiobutton1 = finder.castView(view, R.id.radiobutton1, "field 'radiobutton1'");
        view = finder.findRequiredView(source, R.id.radiobutton2, "field 'radiobutton2'");
        target.radiobutton2 = finder.castView(view, R.id.radiobutton2, "field 'radiobutton2'");
        view = finder.findRequiredView(source, R.id.radiobutton3, "field 'radiobutton3'");
        target.radiobutton3 = finder.castView(view, R.id.radiobutton3, "field 'radiobutton3'");
        view = finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.createfc_imgholder = finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.tijiao_textView, "field 'tijiao_textView'");
        target.tijiao_textView = finder.castView(view, R.id.tijiao_textView, "field 'tijiao_textView'");
        view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
        target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    }

    @Override
    public void reset(T target) {
        // Clears the same ten fields that inject sets, so the activity holds no view references
        // after a reset.
        target.toolbar = null;
        target.toolbar_title = null;
        target.radiogroup = null;
        target.radiobutton1 = null;
        target.radiobutton2 = null;
        target.radiobutton3 = null;
        target.createfc_imgholder = null;
        target.checkbox = null;
        target.tijiao_textView = null;
        target.editText = null;
    }
}
