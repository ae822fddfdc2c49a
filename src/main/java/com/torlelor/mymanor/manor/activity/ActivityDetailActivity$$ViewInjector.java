package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActivityDetailActivity$$ViewInjector<T extends ActivityDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is first found as a plain View. castView then converts it to the field's declared
     * type, and the string names the field for error reporting.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.activity_xheader, "field 'activity_xheader'");
        target.activity_xheader = finder.castView(view, R.id.activity_xheader, "field 'activity_xheader'");
        view = (View) finder.findRequiredView(source, R.id.baoming, "field 'baoming'");
        target.baoming = finder.castView(view, R.id.baoming, "field 'baoming'");
        view = (View) finder.findRequiredView(source, R.id.tupian, "field 'tupian'");
        target.tupian = finder.castView(view, R.id.tupian, "field 'tupian'");
        view = (View) finder.findRequiredView(source, R.id.baoming_number, "field 'baoming_number'");
        target.baoming_number = finder.castView(view, R.id.baoming_number, "field 'baoming_number'");
        view = (View) finder.findRequiredView(source, R.id.close_time, "field 'close_time'");
        target.close_time = finder.castView(view, R.id.close_time, "field 'close_time'");
        view = (View) finder.findRequiredView(source, R.id.zhuti, "field 'zhuti'");
        target.zhuti = finder.castView(view, R.id.zhuti, "field 'zhuti'");
        view = (View) finder.findRequiredView(source, R.id.start_time, "field 'start_time'");
        target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'");
        view = (View) finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
        target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
        view = (View) finder.findRequiredView(source, R.id.baominged, "field 'baominged'");
        target.baominged = finder.castView(view, R.id.baominged, "field 'baominged'");
        view = (View) finder.findRequiredView(source, R.id.address_new, "field 'address_new'");
        target.address_new = finder.castView(view, R.id.address_new, "field 'address_new'");
        view = (View) finder.findRequiredView(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = finder.castView(view, R.id.jianjie, "field 'jianjie'");
    }

    /**
     * Dropping these references lets the activity's views be released after unbinding. Any later
     * read of these fields gets null.
     */
    @Override
    public void reset(T target) {

        target.activity_xheader = null;
        target.baoming = null;
        target.tupian = null;
        target.baoming_number = null;
        target.close_time = null;
        target.zhuti = null;
        target.start_time = null;
        target.end_time = null;
        target.baominged = null;
        target.address_new = null;
        target.jianjie = null;
    }
}
