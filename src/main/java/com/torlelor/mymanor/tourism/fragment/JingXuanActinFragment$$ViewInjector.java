/*
 * Binds the two views that JingXuanActinFragment marks with @InjectView. inject looks each one up
 * by id in the given source, casts it and stores it in the target's field. reset sets both fields
 * back to null, so the fragment no longer holds the views.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JingXuanActinFragment$$ViewInjector<T extends JingXuanActinFragment> implements ButterKnife.Injector<T> {
    public JingXuanActinFragment$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, if the inflated layout lacks the id, so
        // both views must exist in it.
        target.refreshLayout = (RefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field \'refreshLayout\'"), R.id.refreshLayout, "field \'refreshLayout\'");
        target.listView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.listView, "field \'listView\'"), R.id.listView, "field \'listView\'");
    }

    @Override
    public void reset(T target) {
        target.refreshLayout = null;
        target.listView = null;
    }
}
