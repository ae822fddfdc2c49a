package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.view.View;

import com.torlelor.mymanor.R;

public class GardenRecommendAddActivity$$ViewInjector<T extends GardenRecommendAddActivity> implements a_2.c_2<T>{
    @Override public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.a(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.a(view, R.id.right_textView, "field 'rightTitle'");
        view.setOnClickListener(new d_2() {
            @Override public void doClick(android.view.View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.a(source, R.id.title_editText, "field 'titleEditText'");
        target.titleEditText = finder.a(view, R.id.title_editText, "field 'titleEditText'");
        view = finder.a(source, R.id.type_editText, "field 'typeEditText'");
        target.typeEditText = finder.a(view, R.id.type_editText, "field 'typeEditText'");
        view = finder.a(source, R.id.sort_editText, "field 'sortEditText'");
        target.sortEditText = finder.a(view, R.id.sort_editText, "field 'sortEditText'");
        view = finder.a(source, R.id.remark_editText, "field 'remarkEditText'");
        target.remarkEditText = finder.a(view, R.id.remark_editText, "field 'remarkEditText'");
    }

    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.titleEditText = null;
        target.typeEditText = null;
        target.sortEditText = null;
        target.remarkEditText = null;
    }
}
