/*
 * Attaches the settings screen's header and video switch to VideoPlaySetActivity's fields. Both
 * views are required, so a layout missing either id makes inject fail. Neither view gets a
 * listener. reset nulls both fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.CheckBox;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class VideoPlaySetActivity$$ViewInjector<T extends VideoPlaySetActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.videoplayset_videoswitch = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.videoplayset_videoswitch, "field 'videoplayset_videoswitch'"), R.id.videoplayset_videoswitch, "field 'videoplayset_videoswitch'");
    target.videoplayset_xheader = (XHeader) finder.castView((View) finder.findRequiredView(source, R.id.videoplayset_xheader, "field 'videoplayset_xheader'"), R.id.videoplayset_xheader, "field 'videoplayset_xheader'");
  }

  /**
   * Drops both view references so that the target does not keep a released layout.
   */
  @Override public void reset(T target) {
    target.videoplayset_videoswitch = null;
    target.videoplayset_xheader = null;
  }
}
