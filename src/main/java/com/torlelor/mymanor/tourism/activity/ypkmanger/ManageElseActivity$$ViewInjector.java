package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ManageElseActivity$$ViewInjector<T extends ManageElseActivity> implements a_2.c_2<T> {
    public ManageElseActivity$$ViewInjector() {
    }

    public void inject(a_2.b_2 finder, final T target, Object source) {
        target.toolbar = (Toolbar)((Toolbar)finder.a((View)finder.a(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'"));
        target.toolbarTitle = (TextView)((TextView)finder.a((View)finder.a(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'"));
        target.rightTitle = (TextView)((TextView)finder.a((View)finder.a(source, R.id.right_textView, "field \'rightTitle\'"), R.id.right_textView, "field \'rightTitle\'"));
    }

    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
    }
}
