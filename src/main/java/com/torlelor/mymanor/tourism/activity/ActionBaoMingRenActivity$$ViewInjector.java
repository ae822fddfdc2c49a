/*
 * Binds ActionBaoMingRenActivity's toolbar, title, left image button and list view from the given
 * source, and nulls the same four fields in reset. Each view is fetched as required and cast to
 * its field's type. A layout without one of these ids, or with a view of another class, therefore
 * fails during injection, not later when the field is used.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActionBaoMingRenActivity$$ViewInjector<T extends ActionBaoMingRenActivity> implements ButterKnife.Injector<T> {
    public ActionBaoMingRenActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.toolbar_title = (TextView)finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'"), R.id.toolbar_title, "field \'toolbar_title\'");
        target.left_button = (AppCompatImageButton)finder.castView(finder.findRequiredView(source, R.id.left_button, "field \'left_button\'"), R.id.left_button, "field \'left_button\'");
        target.listView = (ListView)finder.castView(finder.findRequiredView(source, R.id.listView, "field \'listView\'"), R.id.listView, "field \'listView\'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.listView = null;
    }
}
