/*
 * Binds MonitorFragment's six view fields to views found by id in the given source, and sends
 * clicks on three of them to the fragment's ButterKnifeClick: the video row, the historical-data
 * row and the history-photo row. reset nulls the same six fields again.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.NonScrollGridView;

/**
 * Typed to any MonitorFragment subtype so its fields and ButterKnifeClick can be reached directly;
 * those members must not be private for these assignments to compile.
 */
public class MonitorFragment$$ViewInjector<T extends MonitorFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description when source has no view
        // with this id, so a layout without it stops the bind here. castView likewise reports the
        // field when the view has a different type.
        view = (View) finder.findRequiredView(source, R.id.currentmonitor_rl_video, "field 'currentmonitor_rl_video' and method 'ButterKnifeClick'");
        target.currentmonitor_rl_video = (RelativeLayout) finder.castView(view, R.id.currentmonitor_rl_video, "field 'currentmonitor_rl_video'");
        // The debouncing listener lets one click through and drops others until it is re-enabled,
        // so a quick double tap starts one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButterKnifeClick(v);
            }
        });
        // The banner, grid and spinner get no listener here; the fragment sets up their behaviour
        // itself.
        view = (View) finder.findRequiredView(source, R.id.monitor_banner, "field 'monitor_banner'");
        target.monitor_banner = (ConvenientBanner) finder.castView(view, R.id.monitor_banner, "field 'monitor_banner'");
        view = (View) finder.findRequiredView(source, R.id.currentmonitor_gv, "field 'currentmonitor_gv'");
        target.currentmonitor_gv = (NonScrollGridView) finder.castView(view, R.id.currentmonitor_gv, "field 'currentmonitor_gv'");
        view = (View) finder.findRequiredView(source, R.id.monitor_headerdpname, "field 'monitor_headerdpname'");
        target.monitor_headerdpname = (AppCompatSpinner) finder.castView(view, R.id.monitor_headerdpname, "field 'monitor_headerdpname'");
        view = (View) finder.findRequiredView(source, R.id.monitor_lookhistoricaldata, "field 'monitor_lookhistoricaldata' and method 'ButterKnifeClick'");
        target.monitor_lookhistoricaldata = (RelativeLayout) finder.castView(view, R.id.monitor_lookhistoricaldata, "field 'monitor_lookhistoricaldata'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButterKnifeClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.monitor_historyphoto, "field 'monitor_historyphoto' and method 'ButterKnifeClick'");
        target.monitor_historyphoto = (RelativeLayout) finder.castView(view, R.id.monitor_historyphoto, "field 'monitor_historyphoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ButterKnifeClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners stay on the views.
     */
    @Override
    public void reset(T target) {
        target.currentmonitor_rl_video = null;
        target.monitor_banner = null;
        target.currentmonitor_gv = null;
        target.monitor_headerdpname = null;
        target.monitor_lookhistoricaldata = null;
        target.monitor_historyphoto = null;
    }
}
