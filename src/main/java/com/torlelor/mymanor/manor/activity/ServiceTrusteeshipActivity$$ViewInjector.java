/*
 * Binds the toolbar, its title, the tab strip and the pager of the trusteeship list screen into
 * the activity's fields. Each view is found by id in source and cast to the field's type. A
 * missing view or a wrong type makes the lookup fail with a message naming the field. reset sets
 * the four fields back to null so the activity stops holding the views.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ServiceTrusteeshipActivity$$ViewInjector<T extends ServiceTrusteeshipActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.service_trusteeship_tablayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.service_trusteeship_tablayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.service_trusteeship_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.service_trusteeship_viewpager, "field 'mViewPager'");
    }

    @Override public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
