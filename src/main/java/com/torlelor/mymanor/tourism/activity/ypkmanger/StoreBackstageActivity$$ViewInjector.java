/*
 * Binds the seven views of the shop back-office screen to their fields on a
 * StoreBackstageActivity. inject finds each id in source, casts the view to the field's type and
 * assigns it. reset clears the same fields. inject only works once the layout containing these ids
 * has been set, which the activity ensures by calling ButterKnife.inject after setContentView.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class StoreBackstageActivity$$ViewInjector<T extends StoreBackstageActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // The ImageView bound here is later filled by Glide in the activity.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        // The tab layout and pager are bound separately, and the activity links them after giving
        // the pager its adapter.
        view = finder.findRequiredView(source, R.id.order_tab_layout, "field 'orderTabLayout'");
        target.orderTabLayout = finder.castView(view, R.id.order_tab_layout, "field 'orderTabLayout'");
        view = finder.findRequiredView(source, R.id.order_viewpager, "field 'orderViewpager'");
        target.orderViewpager = finder.castView(view, R.id.order_viewpager, "field 'orderViewpager'");
    }

    /**
     * Nulls every bound field so the target stops referencing its views.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.image = null;
        target.tvSearch = null;
        target.orderTabLayout = null;
        target.orderViewpager = null;
    }
}
