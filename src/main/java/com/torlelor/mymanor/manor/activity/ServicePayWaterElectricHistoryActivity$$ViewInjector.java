/*
 * Binds the two views of the payment history screen into the activity's fields and clears them
 * again. inject looks up each view by its id in source and casts it to the field's type. If a view
 * is missing or has the wrong type, the lookup fails with a message that names the field.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class ServicePayWaterElectricHistoryActivity$$ViewInjector<T extends ServicePayWaterElectricHistoryActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.paywaterelectric_history_xheader, "field 'paywaterelectric_history_xheader'");
        target.paywaterelectric_history_xheader = finder.castView(view, R.id.paywaterelectric_history_xheader, "field 'paywaterelectric_history_xheader'");
        view = finder.findRequiredView(source, R.id.paywaterelectric_history_listview, "field 'paywaterelectric_history_listview'");
        target.paywaterelectric_history_listview = finder.castView(view, R.id.paywaterelectric_history_listview, "field 'paywaterelectric_history_listview'");
    }

    /**
     * Nulls both fields so the activity no longer holds the views.
     */
    @Override public void reset(T target) {
        target.paywaterelectric_history_xheader = null;
        target.paywaterelectric_history_listview = null;
    }
}
