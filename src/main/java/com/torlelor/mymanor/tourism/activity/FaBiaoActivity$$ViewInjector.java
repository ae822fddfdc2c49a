/*
 * Binds a FaBiaoActivity's toolbar, title and three row layouts to views found by id in the given
 * source, and reset sets the same five fields back to null so the activity keeps no view
 * references after unbinding.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class FaBiaoActivity$$ViewInjector<T extends FaBiaoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        // findRequiredView fails when the id is absent, and castView fails when the view is not of
        // the field's type; the quoted text names the field in either failure message.
        target.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
        target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
        // Field names and ids differ here: youji is bound to youji_lay and jiaxiang to
        // jiaxiang_lay.
        target.youji = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.youji_lay, "field 'youji'"), R.id.youji_lay, "field 'youji'"));
        target.jiaxiang = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.jiaxiang_lay, "field 'jiaxiang'"), R.id.jiaxiang_lay, "field 'jiaxiang'"));
        target.shai_lay = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.shai_lay, "field 'shai_lay'"), R.id.shai_lay, "field 'shai_lay'"));
    }

    @Override
    public void reset(T target)
    {
        target.toolbar = null;
        target.toolbar_title = null;
        target.youji = null;
        target.jiaxiang = null;
        target.shai_lay = null;
    }
}
