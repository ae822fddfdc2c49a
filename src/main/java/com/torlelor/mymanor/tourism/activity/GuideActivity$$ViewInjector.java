/*
 * Binds GuideActivity's viewPager field to the R.id.viewpager view on inject and clears it on
 * reset, failing when that required view is missing.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class GuideActivity$$ViewInjector<T extends GuideActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and castView converts the found view to
        // the field's ViewPager type.
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");

    }

    @Override
    public void reset(T target) {
        target.viewPager = null;

    }

}
