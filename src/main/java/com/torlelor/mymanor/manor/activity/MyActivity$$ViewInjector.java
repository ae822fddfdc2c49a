/*
 * Binds the header, tab strip and pager of MyActivity. inject finds each view by resource id in
 * the source, casts it to the field's type and assigns it to the target. reset sets all three
 * fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class MyActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.MyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is not in the layout,
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.myactivity_xheader, "field 'myactivity_xheader'");
        target.myactivity_xheader = finder.castView(view, R.id.myactivity_xheader, "field 'myactivity_xheader'");
        view = finder.findRequiredView(source, R.id.myactivity_tablayout, "field 'myactivity_tablayout'");
        target.myactivity_tablayout = finder.castView(view, R.id.myactivity_tablayout, "field 'myactivity_tablayout'");
        view = finder.findRequiredView(source, R.id.myactivity_viewpager, "field 'myactivity_viewpager'");
        target.myactivity_viewpager = finder.castView(view, R.id.myactivity_viewpager, "field 'myactivity_viewpager'");
    }

    @Override
    public void reset(T target) {
        // Releases each view reference that inject set.
        target.myactivity_xheader = null;
        target.myactivity_tablayout = null;
        target.myactivity_viewpager = null;
    }
}
