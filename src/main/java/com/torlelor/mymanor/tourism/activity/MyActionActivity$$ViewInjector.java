/*
 * Binds the six view fields of a MyActionActivity to the views with matching ids in its layout,
 * and clears them again. inject finds each id with findRequiredView and converts the view to the
 * field's type with castView. Both calls take the id and the field name, so a missing view or a
 * wrong view type is reported by field name. reset sets every field back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MyActionActivity$$ViewInjector<T extends MyActionActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Fields are bound in this fixed order, so a missing id stops inject at that field and
        // leaves the later fields unset.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar_title, "field 'toolbar_title'"),
                R.id.toolbar_title, "field 'toolbar_title'");
        target.canyu_action = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.canyu_action, "field 'canyu_action'"),
                R.id.canyu_action, "field 'canyu_action'");
        target.fabu_action = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.fabu_action, "field 'fabu_action'"),
                R.id.fabu_action, "field 'fabu_action'");
        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.tab_layout, "field 'mTabLayout'"),
                R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source,
                R.id.viewPager, "field 'mViewPager'"),
                R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the six fields that inject assigns.
        target.toolbar = null;
        target.toolbar_title = null;
        target.canyu_action = null;
        target.fabu_action = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
