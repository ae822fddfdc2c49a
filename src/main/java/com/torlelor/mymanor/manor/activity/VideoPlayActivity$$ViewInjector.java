/*
 * Attaches a VideoPlayActivity's views to its fields and sets up its click handling, following
 * ButterKnife's Injector contract. inject looks up each required view by id in source through the
 * finder, casts it to the field's type and stores it on the target. Five of the seven views (the
 * play button and four LinearLayouts) also get a listener that sends every click to
 * target.ButterKnifeClick. reset clears all seven fields, so the fields are usable only between an
 * inject call and the next reset.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class VideoPlayActivity$$ViewInjector<T extends VideoPlayActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an exception that quotes the description string when the id is not
   * in source. A layout missing any of these ids therefore stops injection instead of leaving a
   * field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for each view that needs both a field and a listener, so the lookup
    // runs only once per view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.video_btn_play, "field 'video_btn_play' and method 'ButterKnifeClick'");
    target.video_btn_play = (Button) finder.castView(view, R.id.video_btn_play, "field 'video_btn_play'");
    // ButterKnife's debouncing wrapper ignores a click that arrives before an earlier one has been
    // handled, so a fast double tap runs ButterKnifeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ButterKnifeClick(view);
      }
    });
    // The header and the control container are only stored in fields, with no listener, so the
    // lookup and cast are done inline.
    target.videoplayer_xheader = (XHeader) finder.castView((View) finder.findRequiredView(source, R.id.videoplayer_xheader, "field 'videoplayer_xheader'"), R.id.videoplayer_xheader, "field 'videoplayer_xheader'");
    target.video_controlcontent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_controlcontent, "field 'video_controlcontent'"), R.id.video_controlcontent, "field 'video_controlcontent'");
    view = (View) finder.findRequiredView(source, R.id.video_huikancontent, "field 'video_huikancontent' and method 'ButterKnifeClick'");
    target.video_huikancontent = (LinearLayout) finder.castView(view, R.id.video_huikancontent, "field 'video_huikancontent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ButterKnifeClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.video_yaoqingcontent, "field 'video_yaoqingcontent' and method 'ButterKnifeClick'");
    target.video_yaoqingcontent = (LinearLayout) finder.castView(view, R.id.video_yaoqingcontent, "field 'video_yaoqingcontent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ButterKnifeClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.video_kuaizhaocontent, "field 'video_kuaizhaocontent' and method 'ButterKnifeClick'");
    target.video_kuaizhaocontent = (LinearLayout) finder.castView(view, R.id.video_kuaizhaocontent, "field 'video_kuaizhaocontent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ButterKnifeClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.video_shezhicontent, "field 'video_shezhicontent' and method 'ButterKnifeClick'");
    target.video_shezhicontent = (LinearLayout) finder.castView(view, R.id.video_shezhicontent, "field 'video_shezhicontent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ButterKnifeClick(view);
      }
    });
  }

  /**
   * Every field set by inject is nulled here, so the target no longer holds views from a released
   * layout. The listeners stay attached to those views.
   */
  @Override public void reset(T target) {
    target.video_btn_play = null;
    target.videoplayer_xheader = null;
    target.video_controlcontent = null;
    target.video_huikancontent = null;
    target.video_yaoqingcontent = null;
    target.video_kuaizhaocontent = null;
    target.video_shezhicontent = null;
  }
}
