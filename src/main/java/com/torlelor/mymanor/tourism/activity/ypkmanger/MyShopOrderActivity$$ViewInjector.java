/*
 * Binds MyShopOrderActivity's six views to the target's fields through ButterKnife's Finder:
 * toolbar, title, tab strip, pager, close icon and tip panel. Every lookup is required, so a
 * missing id or a view of the wrong type stops inject with an exception naming the field. reset
 * clears the same six fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

public class MyShopOrderActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.imageCancel = finder.castView(finder.findRequiredView(source, R.id.image_cancel, "field 'imageCancel'"), R.id.image_cancel, "field 'imageCancel'");
        target.linearTip = finder.castView(finder.findRequiredView(source, R.id.linear_tip, "field 'linearTip'"), R.id.linear_tip, "field 'linearTip'");
    }

    /**
     * Only nulls the fields; the views and any listeners set on them are left as they are.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.imageCancel = null;
        target.linearTip = null;
    }

}
