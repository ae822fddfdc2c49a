/*
 * Binds four views of NewActionFragment from its inflated layout. inject looks up each id in
 * source through the finder and casts the result to the field's type. reset clears the same four
 * fields.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewActionFragment$$ViewInjector<T extends com.torlelor.mymanor.tourism.fragment.NewActionFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup. findRequiredView is used for each id,
        // and each quoted field name goes to the finder as the description for that lookup and its
        // cast.
        View view;
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    }

    /**
     * Sets every field that inject assigned back to null, so the fragment holds no view references
     * after a reset.
     */
    @Override
    public void reset(T target) {
        target.refreshLayout = null;
        target.listView = null;
        target.toolbar = null;
        target.toolbar_title = null;
    }
}
