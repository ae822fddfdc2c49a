/*
 * Binds the seven views of JiFenActivity's layout to its fields and clears them again. inject
 * looks up each id in source through the Finder, casts the view to the field's type and stores it
 * on the target. reset sets the same seven fields back to null. inject has to run after the layout
 * is set, because every lookup is required and stops injection at the first missing id.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class JiFenActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.JiFenActivity>
        implements ButterKnife.Injector<T> {

    /**
     * Each pair of lines looks up one id as required, so a layout without that id fails here
     * instead of leaving the field null. castView then checks the found view against the field's
     * declared type.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.left_back,"field 'left_back'");
        target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.qiandao_lay,"field 'qiandao_lay'");
        target.qiandao_lay = (LinearLayout) finder.castView(view, R.id.qiandao_lay, "field 'qiandao_lay'");
        view = (View) finder.findRequiredView(source, R.id.wenzhang_lay,"field 'wenzhang_lay'");
        target.wenzhang_lay = (LinearLayout) finder.castView(view, R.id.wenzhang_lay, "field 'wenzhang_lay'");
        view = (View) finder.findRequiredView(source, R.id.user_jifen,"field 'user_jifen'");
        target.user_jifen = (TextView) finder.castView(view, R.id.user_jifen, "field 'user_jifen'");
        view = (View) finder.findRequiredView(source, R.id.youji_lay,"field 'youji_lay'");
        target.youji_lay = (LinearLayout) finder.castView(view, R.id.youji_lay, "field 'youji_lay'");
        view = (View) finder.findRequiredView(source, R.id.jiaxiang_lay,"field 'jiaxiang_lay'");
        target.jiaxiang_lay = (LinearLayout) finder.castView(view, R.id.jiaxiang_lay, "field 'jiaxiang_lay'");
    }

    /**
     * Nulls exactly the fields inject assigned, so after reset the activity no longer holds
     * references to its views.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.qiandao_lay = null;
        target.wenzhang_lay = null;
        target.user_jifen = null;
        target.youji_lay = null;
        target.jiaxiang_lay = null;
    }

}
