/*
 * Binds the toolbar, its title and right-hand text, the tab strip and the pager of the repair
 * history screen into the activity's fields. Each view is looked up by id in source and cast to
 * the field's type. If the view is absent or of another type, the lookup fails with a message that
 * names the field. reset sets all five fields back to null so the activity drops its references to
 * the views.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ServiceRepairHistoryActivity$$ViewInjector<T extends ServiceRepairHistoryActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only labels the field in a failure message.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'mRightTextView'");
        target.mRightTextView = finder.castView(view, R.id.right_textView, "field 'mRightTextView'");
        view = finder.findRequiredView(source, R.id.repairhistory_tablayout, "field 'repairhistory_tablayout'");
        target.repairhistory_tablayout = finder.castView(view, R.id.repairhistory_tablayout, "field 'repairhistory_tablayout'");
        view = finder.findRequiredView(source, R.id.repairhistory_viewpager, "field 'repairhistory_viewpager'");
        target.repairhistory_viewpager = finder.castView(view, R.id.repairhistory_viewpager, "field 'repairhistory_viewpager'");
    }

    @Override public void reset(T target) {
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRightTextView = null;
        target.repairhistory_tablayout = null;
        target.repairhistory_viewpager = null;
    }
}
