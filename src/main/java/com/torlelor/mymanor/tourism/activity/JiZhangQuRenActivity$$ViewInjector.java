package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Lives in the same package as JiZhangQuRenActivity so it can assign the package-private fields,
 * which must stay non-private.
 */
public class JiZhangQuRenActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.JiZhangQuRenActivity>
        implements a_2.c_2<T> {

    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {

        View view;
        // Every id here must exist in the layout with a view type matching its field, or the cast
        // throws ClassCastException.
        view = (View) finder.a(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.a(source, R.id.toolbar,"field 'toolbar'");
        target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.a(source, R.id.linearLayout,"field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.a(view, R.id.linearLayout, "field 'linearLayout'");
        view = (View) finder.a(source, R.id.relativeLayout,"field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.a(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.a(source, R.id.name,"field 'name'");
        target.name = (TextView) finder.a(view, R.id.name, "field 'name'");
        view = (View) finder.a(source, R.id.phone,"field 'phone'");
        target.phone = (TextView) finder.a(view, R.id.phone, "field 'phone'");
        view = (View) finder.a(source, R.id.sex,"field 'sex'");
        target.sex = (TextView) finder.a(view, R.id.sex, "field 'sex'");
        view = (View) finder.a(source, R.id.id,"field 'id'");
        // The field named id takes the view whose resource id is also id. getResult puts the card
        // number in it.
        target.id = (TextView) finder.a(view, R.id.id, "field 'id'");
        view = (View) finder.a(source, R.id.shengri,"field 'shengri'");
        target.shengri = (TextView) finder.a(view, R.id.shengri, "field 'shengri'");
        view = (View) finder.a(source, R.id.address,"field 'address'");
        target.address = (TextView) finder.a(view, R.id.address, "field 'address'");
        view = (View) finder.a(source, R.id.yue,"field 'yue'");
        target.yue = (TextView) finder.a(view, R.id.yue, "field 'yue'");
        view = (View) finder.a(source, R.id.chongzhi,"field 'chongzhi'");
        target.chongzhi = (TextView) finder.a(view, R.id.chongzhi, "field 'chongzhi'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the twelve fields set by inject. A new field needs a line in both methods.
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
