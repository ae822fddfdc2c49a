/*
 * Binds the four view fields of ActivityPickActivity (toolbar, title, right text and list) to
 * their layout ids when ButterKnife.inject runs, casting each view to the field's type, and sets
 * them back to null in reset. Each lookup is required, so the layout the activity sets must
 * contain all four ids with matching widget classes, or binding fails with the quoted field
 * description.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActivityPickActivity$$ViewInjector<T extends ActivityPickActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
        target.right_textView = (TextView) finder.castView(view, R.id.right_textView, "field 'right_textView'");
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.listView = null;
    }
}
