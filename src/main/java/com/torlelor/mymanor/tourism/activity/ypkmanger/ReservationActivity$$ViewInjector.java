/*
 * Binds the booking screen's toolbar, its title and right texts, the TabLayout and the ViewPager
 * into the activity's fields; reset nulls those same five. Every lookup is required, so inject
 * must run after setContentView. No click handlers are wired here, because the activity sets its
 * own tab and toolbar listeners.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ReservationActivity$$ViewInjector<T extends ReservationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        // The activity later links this TabLayout to this ViewPager, so both must come from the
        // same layout.
        target.reservationTablayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.reservation_tablayout, "field 'reservationTablayout'"), R.id.reservation_tablayout, "field 'reservationTablayout'");
        target.reservationViewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.reservation_viewpager, "field 'reservationViewpager'"), R.id.reservation_viewpager, "field 'reservationViewpager'");
    }

    @Override
    public void reset(T target) {
        // Fragments held by the page adapter are not touched here; the activity clears them in
        // onDestroy.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.reservationTablayout = null;
        target.reservationViewpager = null;
    }
}
