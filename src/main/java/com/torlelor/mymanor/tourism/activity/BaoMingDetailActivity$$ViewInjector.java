/*
 * Binds the twelve views shown by BaoMingDetailActivity from the layout into its fields in inject,
 * and sets all twelve back to null in reset so the activity no longer holds them.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class BaoMingDetailActivity$$ViewInjector<T extends BaoMingDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails right away, naming the quoted field, if source lacks the id. A
        // layout missing any of these ids therefore fails at injection rather than later with a
        // null field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        // The layout ids name and amount feed the fields piao_name and piao_amount, so the id and
        // the field name differ here.
        view = finder.findRequiredView(source, R.id.name, "field 'piao_name'");
        target.piao_name = finder.castView(view, R.id.name, "field 'piao_name'");
        view = finder.findRequiredView(source, R.id.amount, "field 'piao_amount'");
        target.piao_amount = finder.castView(view, R.id.amount, "field 'piao_amount'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'user_phone'");
        target.user_phone = finder.castView(view, R.id.user_phone, "field 'user_phone'");
        // relativeLayout is bound as a clickable row. The activity attaches the dialing listener
        // to it.
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.sign_no, "field 'sign_no'");
        target.sign_no = finder.castView(view, R.id.sign_no, "field 'sign_no'");
        view = finder.findRequiredView(source, R.id.register_time, "field 'register_time'");
        target.register_time = finder.castView(view, R.id.register_time, "field 'register_time'");
        view = finder.findRequiredView(source, R.id.complete_time, "field 'complete_time'");
        target.complete_time = finder.castView(view, R.id.complete_time, "field 'complete_time'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");

    }

    @Override
    public void reset(T target) {
        // reset clears exactly the fields that inject set, in the same order, so the two lists
        // must change together.
        target.toolbar = null;
        target.toolbar_title = null;
        target.piao_name = null;
        target.piao_amount = null;
        target.status = null;
        target.user_name = null;
        target.user_phone = null;
        target.relativeLayout = null;
        target.sign_no = null;
        target.register_time = null;
        target.complete_time = null;
        target.number = null;
    }

}
