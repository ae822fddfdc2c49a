/*
 * Binds the action fragment's refresh layout, list, toolbar and two text views from the inflated
 * layout by id, and nulls the same fields on reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewPageActionFragment$$ViewInjector<T extends NewPageActionFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup uses findRequiredView, which throws when an id is missing, so the layout
        // passed to inject must contain all five ids; castView also fails if a view has another
        // type.
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.listView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
    }

    @Override
    public void reset(T target) {
        // After reset these fields stay null until inject runs again on a new view.
        target.refreshLayout = null;
        target.listView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
    }
}
