package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class BaoMingDetailActivity$$ViewInjector<T extends BaoMingDetailActivity> implements a_2.c_2<T> {

    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.a(source, R.id.name, "field 'piao_name'");
        target.piao_name = finder.a(view, R.id.name, "field 'piao_name'");
        view = finder.a(source, R.id.amount, "field 'piao_amount'");
        target.piao_amount = finder.a(view, R.id.amount, "field 'piao_amount'");
        view = finder.a(source, R.id.status, "field 'status'");
        target.status = finder.a(view, R.id.status, "field 'status'");
        view = finder.a(source, R.id.user_name, "field 'user_name'");
        target.user_name = finder.a(view, R.id.user_name, "field 'user_name'");
        view = finder.a(source, R.id.user_phone, "field 'user_phone'");
        target.user_phone = finder.a(view, R.id.user_phone, "field 'user_phone'");
        view = finder.a(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.a(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.a(source, R.id.sign_no, "field 'sign_no'");
        target.sign_no = finder.a(view, R.id.sign_no, "field 'sign_no'");
        view = finder.a(source, R.id.register_time, "field 'register_time'");
        target.register_time = finder.a(view, R.id.register_time, "field 'register_time'");
        view = finder.a(source, R.id.complete_time, "field 'complete_time'");
        target.complete_time = finder.a(view, R.id.complete_time, "field 'complete_time'");
        view = finder.a(source, R.id.number, "field 'number'");
        target.number = finder.a(view, R.id.number, "field 'number'");

    }

    @Override
    public void reset(T target) {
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
