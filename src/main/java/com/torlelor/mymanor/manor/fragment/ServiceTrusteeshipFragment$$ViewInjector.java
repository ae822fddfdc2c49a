/*
 * Binds the pull-to-refresh list and the tip text of ServiceTrusteeshipFragment's layout by id.
 * inject fails if either view is missing or of another type. reset nulls both, so the fragment
 * drops its view references.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class ServiceTrusteeshipFragment$$ViewInjector<T extends ServiceTrusteeshipFragment>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.servicetrusteeship_listview = finder.castView(finder.findRequiredView(source,
                R.id.servicetrusteeship_listview, "field 'servicetrusteeship_listview'"),
                R.id.servicetrusteeship_listview, "field 'servicetrusteeship_listview'");

        target.tv_tip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'"), R.id.tv_tip, "field 'tv_tip'");
    }

    /**
     * Must null the same fields that inject sets.
     */
    @Override public void reset(T target) {
        target.servicetrusteeship_listview = null;
        target.tv_tip = null;
    }
}
