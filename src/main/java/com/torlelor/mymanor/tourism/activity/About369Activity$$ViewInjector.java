/*
 * Binds the four view fields of About369Activity from the given source and clears them again.
 * inject looks up each id as a required view and casts it to the field's type, so a missing id or
 * a view of the wrong class raises an error instead of leaving a null field. reset nulls the same
 * four fields, so the activity no longer holds those views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class About369Activity$$ViewInjector<T extends About369Activity> implements ButterKnife.Injector<T> {
    public About369Activity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.toolbar_title = (TextView)finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'"), R.id.toolbar_title, "field \'toolbar_title\'");
        target.right_textView = (TextView)finder.castView(finder.findRequiredView(source, R.id.right_textView, "field \'right_textView\'"), R.id.right_textView, "field \'right_textView\'");
        target.banben = (TextView)finder.castView(finder.findRequiredView(source, R.id.banben, "field \'banben\'"), R.id.banben, "field \'banben\'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.banben = null;
    }
}
