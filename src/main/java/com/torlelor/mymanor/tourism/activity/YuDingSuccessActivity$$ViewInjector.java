/*
 * Binds the four views of the payment-success screen into a YuDingSuccessActivity and clears them
 * again. inject finds each view by its resource id in source and casts it to the field's type, and
 * reset sets those fields back to null. All four bindings are required, so a layout missing one of
 * the ids fails injection with the quoted field description.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class YuDingSuccessActivity$$ViewInjector<T extends YuDingSuccessActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.amount_textView, "field 'amount_textView'");
        target.amount_textView = finder.castView(view, R.id.amount_textView, "field 'amount_textView'");
        view = finder.findRequiredView(source, R.id.dingdan_textView, "field 'dingdan_textView'");
        target.dingdan_textView = finder.castView(view, R.id.dingdan_textView, "field 'dingdan_textView'");
        view = finder.findRequiredView(source, R.id.shouye_textView, "field 'shouye_textView'");
        target.shouye_textView = finder.castView(view, R.id.shouye_textView, "field 'shouye_textView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.amount_textView = null;
        target.dingdan_textView = null;
        target.shouye_textView = null;
    }
}
