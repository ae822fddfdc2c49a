/*
 * Binds FaBiaoListActivity's toolbar, title, RecyclerView and pull-to-refresh scroll view fields
 * to views found by id, and reset nulls all four.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;

public class FaBiaoListActivity$$ViewInjector<T extends FaBiaoListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view has the wrong type, each naming the field in its message.
        target.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
        target.toolbar_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'"));
        target.recyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'"));
        // The layout must use the library's PullToRefreshScrollView under this id, or the cast
        // fails.
        target.scrollView = ((PullToRefreshScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'"));
    }

    @Override
    public void reset(T target)
    {
        target.toolbar = null;
        target.toolbar_title = null;
        target.recyclerView = null;
        target.scrollView = null;
    }
}
