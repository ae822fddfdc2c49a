/*
 * Binds MyActionCanyuFragment's tab strip and pager. inject looks up both ids in the source, casts
 * them to TabLayout and ViewPager and stores them in the target; reset nulls both so the fragment
 * drops its view references.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlelor.mymanor.R;

public class MyActionCanyuFragment$$ViewInjector<T extends MyActionCanyuFragment> implements ButterKnife.Injector<T> {
    public MyActionCanyuFragment$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout missing either id makes inject fail, naming the
        // field.
        target.action_tablayout = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.action_tablayout, "field \'action_tablayout\'"), R.id.action_tablayout, "field \'action_tablayout\'");
        target.action_viewpager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.action_viewpager, "field \'action_viewpager\'"), R.id.action_viewpager, "field \'action_viewpager\'");
    }

    @Override
    public void reset(T target) {
        target.action_tablayout = null;
        target.action_viewpager = null;
    }
}
