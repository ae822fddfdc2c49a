package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Binds the annotated fields of IntroductionDetailEditActivity from the given source and wires
 * their click handlers.
 */
public class IntroductionDetailEditActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.IntroductionDetailEditActivity> implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.a(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // Both right_textView and image_help forward to onViewClicked, which tells them apart by
        // view id.
        view = (View) finder.a(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.a(view, R.id.right_textView, "field 'rightTitle'");
        view.setOnClickListener(
                new d_2() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.a(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
        target.imageHelp = (ImageView) finder.a(view, R.id.image_help, "field 'imageHelp'");
        view.setOnClickListener(
                new d_2() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.a(source, R.id.editText, "field 'editText'");
        target.editText = (EditText) finder.a(view, R.id.editText, "field 'editText'");
        view = (View) finder.a(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.a(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        // Nulls every bound field so the activity stops holding its views.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.imageHelp = null;
        target.editText = null;
        target.mRecyclerView = null;
    }
}
