/*
 * Connects VideoPlayActivity's view fields to the views of its inflated layout, wires click
 * forwarding, and clears those fields on reset. inject looks up each id through the Finder, casts
 * the view to the field's type and stores it on the target. Five of the ten views also get a
 * debounced listener that forwards to the activity's ButterKnifeClick. reset nulls all ten fields
 * so the target no longer holds its views. inject must run after the layout has been inflated,
 * since every lookup is required.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class VideoPlayActivity$$ViewInjector<T extends VideoPlayActivity> implements ButterKnife.Injector<T>{
    /**
     * Every lookup uses findRequiredView. If the layout lacks one of these ids, injection stops
     * with an error that uses the description string, and fields later in the sequence stay unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each block must finish its cast and listener
        // before the next lookup overwrites it.
        View view;
				view = finder.findRequiredView(source, R.id.video_btn_play, "field 'video_btn_play' and method 'ButterKnifeClick'");
        target.video_btn_play = finder.castView(view, R.id.video_btn_play, "field 'video_btn_play'");
        // Each click-handled view gets its own DebouncingOnClickListener. It drops taps that
        // arrive while an earlier click is still pending, so a rapid double tap reaches
        // ButterKnifeClick once. The tapped view is passed on so the activity can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButterKnifeClick(p0);
            }
        });
        
        		// This view is bound as a field only: no click listener is attached, so taps on it
        		// never reach ButterKnifeClick.
        		view = finder.findRequiredView(source, R.id.video_controlcontent, "field 'video_controlcontent'");
        target.video_controlcontent = finder.castView(view, R.id.video_controlcontent, "field 'video_controlcontent'");
        
        				view = finder.findRequiredView(source, R.id.video_huikancontent, "field 'video_huikancontent' and method 'ButterKnifeClick'");
        target.video_huikancontent = finder.castView(view, R.id.video_huikancontent, "field 'video_huikancontent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButterKnifeClick(p0);
            }
        });
        
        				view = finder.findRequiredView(source, R.id.video_yaoqingcontent, "field 'video_yaoqingcontent' and method 'ButterKnifeClick'");
        target.video_yaoqingcontent = finder.castView(view, R.id.video_yaoqingcontent, "field 'video_yaoqingcontent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButterKnifeClick(p0);
            }
        });
        
        				view = finder.findRequiredView(source, R.id.video_kuaizhaocontent, "field 'video_kuaizhaocontent' and method 'ButterKnifeClick'");
        target.video_kuaizhaocontent = finder.castView(view, R.id.video_kuaizhaocontent, "field 'video_kuaizhaocontent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButterKnifeClick(p0);
            }
        });
        
        				view = finder.findRequiredView(source, R.id.video_shezhicontent, "field 'video_shezhicontent' and method 'ButterKnifeClick'");
        target.video_shezhicontent = finder.castView(view, R.id.video_shezhicontent, "field 'video_shezhicontent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ButterKnifeClick(p0);
            }
        });
        
        		// The four toolbar views are bound without listeners; the activity attaches its
        		// own handlers to left_button and right_button in initView.
        		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        
        		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        
        		view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        
        		view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
        
        }

    /**
     * Undoes inject by nulling every field it set, including the ones without listeners; the
     * listeners themselves stay on the views.
     */
    @Override
    public void reset(T target) {
        target.video_btn_play = null;
        target.video_controlcontent = null;
        target.video_huikancontent = null;
        target.video_yaoqingcontent = null;
        target.video_kuaizhaocontent = null;
        target.video_shezhicontent = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.right_button = null;
    }
}
