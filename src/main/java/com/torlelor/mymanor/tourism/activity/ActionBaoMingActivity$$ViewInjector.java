/*
 * Binds ActionBaoMingActivity's toolbar, title, tab layout and view pager from the given source,
 * and nulls them in reset. The tab layout and pager come from ids tab_layout and viewPager, which
 * differ from the field names. The description passed with each lookup names the field, not the
 * id, so an error message points at mTabLayout or mViewPager.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ActionBaoMingActivity$$ViewInjector<T extends ActionBaoMingActivity> implements ButterKnife.Injector<T> {
    public ActionBaoMingActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.toolbar_title = (TextView)finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field \'toolbar_title\'"), R.id.toolbar_title, "field \'toolbar_title\'");
        target.mTabLayout = (TabLayout)finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field \'mTabLayout\'"), R.id.tab_layout, "field \'mTabLayout\'");
        target.mViewPager = (ViewPager)finder.castView(finder.findRequiredView(source, R.id.viewPager, "field \'mViewPager\'"), R.id.viewPager, "field \'mViewPager\'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
