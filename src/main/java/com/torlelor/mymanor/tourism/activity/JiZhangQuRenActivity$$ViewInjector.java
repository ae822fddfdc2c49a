/*
 * Binds JiZhangQuRenActivity's twelve views to its fields. They are the toolbar and its title, the
 * two containers that getResult switches between, seven text fields filled from the looked-up
 * record, and chongzhi, which the activity uses as a button. inject looks up each id as required
 * in source and casts the view to the field's type, so a missing id or a view of another type
 * stops injection. reset nulls the same twelve fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class JiZhangQuRenActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.JiZhangQuRenActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.toolbar,"field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout,"field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = (View) finder.findRequiredView(source, R.id.relativeLayout,"field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.name,"field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.phone,"field 'phone'");
        target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
        view = (View) finder.findRequiredView(source, R.id.sex,"field 'sex'");
        target.sex = (TextView) finder.castView(view, R.id.sex, "field 'sex'");
        // R.id.id is an ordinary layout id here. The target field named id is a TextView that
        // getResult fills with the card number.
        view = (View) finder.findRequiredView(source, R.id.id,"field 'id'");
        target.id = (TextView) finder.castView(view, R.id.id, "field 'id'");
        view = (View) finder.findRequiredView(source, R.id.shengri,"field 'shengri'");
        target.shengri = (TextView) finder.castView(view, R.id.shengri, "field 'shengri'");
        view = (View) finder.findRequiredView(source, R.id.address,"field 'address'");
        target.address = (TextView) finder.castView(view, R.id.address, "field 'address'");
        view = (View) finder.findRequiredView(source, R.id.yue,"field 'yue'");
        target.yue = (TextView) finder.castView(view, R.id.yue, "field 'yue'");
        view = (View) finder.findRequiredView(source, R.id.chongzhi,"field 'chongzhi'");
        target.chongzhi = (TextView) finder.castView(view, R.id.chongzhi, "field 'chongzhi'");
    }

    /**
     * Sets every field inject assigned back to null, including both containers, so the activity
     * keeps no references to the views of a destroyed layout.
     */
    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.toolbar = null;
        target.linearLayout = null;
        target.relativeLayout = null;
        target.name = null;
        target.phone = null;
        target.sex = null;
        target.id = null;
        target.shengri = null;
        target.address = null;
        target.yue = null;
        target.chongzhi = null;
    }

}
