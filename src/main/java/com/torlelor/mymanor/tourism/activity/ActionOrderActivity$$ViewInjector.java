/*
 * Binds the five view fields of ActionOrderActivity to views found by id in the given source, and
 * clears them again. inject must run once the layout holding those ids is present in the source,
 * and reset undoes every assignment that inject makes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActionOrderActivity$$ViewInjector<T extends ActionOrderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // Each lookup is required, so a missing id stops the binding with an error that uses the
        // quoted field text. castView then converts the view to the declared type of the field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
        target.right_textView = finder.castView(view, R.id.right_textView, "field 'right_textView'");
        view = finder.findRequiredView(source, R.id.action_tablayout, "field 'action_tablayout'");
        target.action_tablayout = finder.castView(view, R.id.action_tablayout, "field 'action_tablayout'");
        view = finder.findRequiredView(source, R.id.action_viewpager, "field 'action_viewpager'");
        target.action_viewpager = finder.castView(view, R.id.action_viewpager, "field 'action_viewpager'");
    }

    @Override
    public void reset(T target) {

        // Nulls the same five fields that inject set, so the target no longer holds references to
        // its views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.action_tablayout = null;
        target.action_viewpager = null;
    }
}
