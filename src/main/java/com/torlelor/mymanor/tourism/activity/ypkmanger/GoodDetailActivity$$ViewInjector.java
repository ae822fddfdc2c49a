package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Injects the views of {@link GoodDetailActivity}.
 */
public class GoodDetailActivity$$ViewInjector<T extends GoodDetailActivity> implements a_2.c_2<T> {

    @Override
    public void inject(final a_2.b_2 finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.a((View) finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.a((View) finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.a((View) finder.a(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        target.mRecyclerView = (RecyclerView) finder.a((View) finder.a(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.editText = (EditText) finder.a((View) finder.a(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    }


    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.mRecyclerView = null;
        target.editText = null;
    }
}
