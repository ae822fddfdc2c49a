/*
 * Binds DingDanXiangQingActivity's toolbar, title and list view by resource id when the activity
 * calls ButterKnife.inject(this), and reset nulls those same three fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class DingDanXiangQingActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.DingDanXiangQingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // A missing id or a view of another type makes inject throw, naming the field from the
        // quoted text.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject sets.
        target.toolbar = null;
        target.toolbar_title = null;
        target.listView = null;
    }
}
