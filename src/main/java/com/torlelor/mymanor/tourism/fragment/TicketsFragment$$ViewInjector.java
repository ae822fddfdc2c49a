/*
 * Copies the two views that TicketsFragment marks with @InjectView into its fields: inject finds
 * each id in the source view and casts it, and findRequiredView throws if an id is absent, so the
 * layout must hold both. reset nulls both fields so the fragment stops pointing at the old views.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class TicketsFragment$$ViewInjector<T extends TicketsFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");

        view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
        target.empty_layout = (LinearLayout) finder.castView(view, R.id.empty_layout, "field 'empty_layout'");
    }

    @Override
    public void reset(T target) {

        target.listView = null;
        target.empty_layout = null;
    }

}
