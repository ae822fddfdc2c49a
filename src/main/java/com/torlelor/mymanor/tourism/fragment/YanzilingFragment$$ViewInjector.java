package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.view.View;
import android.widget.GridView;

import com.torlelor.mymanor.R;

public class YanzilingFragment$$ViewInjector<T extends YanzilingFragment> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.jingqu_gridView, "field 'jingqu_gridView'");
        target.jingqu_gridView = finder.a(view, R.id.jingqu_gridView, "field 'jingqu_gridView'");
    }

    @Override
    public void reset(T target) {
        target.jingqu_gridView = null;
    }
}
