/*
 * Binds ManorActivity's tab RadioGroup, toolbar, title text and right-hand text from the inflated
 * layout. ButterKnife.inject runs inject right after setContentView, before initView attaches the
 * group's listener. Every id is required, and reset sets all four fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ManorActivity$$ViewInjector<T extends ManorActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The field name differs from its id rg_content_fragment; the description string carries
        // the field name so that bind errors point at the field.
        target.mRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_content_fragment, "field 'mRadioGroup'"), R.id.rg_content_fragment, "field 'mRadioGroup'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
    }

    @Override
    public void reset(T target) {
        target.mRadioGroup = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
    }
}
