package com.torlelor.mymanor.tourism.fragment;

import am.a_2;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Binds action_tablayout and action_viewpager of the target from the given source. The quoted
 * strings name the fields.
 */
public class MyActionCanyuFragment$$ViewInjector<T extends MyActionCanyuFragment> implements a_2.c_2<T> {
    public MyActionCanyuFragment$$ViewInjector() {
    }

    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        target.action_tablayout = (TabLayout)finder.a((View)finder.a(source, R.id.action_tablayout, "field \'action_tablayout\'"), R.id.action_tablayout, "field \'action_tablayout\'");
        target.action_viewpager = (ViewPager)finder.a((View)finder.a(source, R.id.action_viewpager, "field \'action_viewpager\'"), R.id.action_viewpager, "field \'action_viewpager\'");
    }

    @Override
    public void reset(T target) {
        // After reset both fields are null, so inject must run again before the pager is set up.
        target.action_tablayout = null;
        target.action_viewpager = null;
    }
}
