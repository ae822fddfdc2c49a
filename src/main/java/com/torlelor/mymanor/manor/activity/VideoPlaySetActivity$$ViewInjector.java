package com.torlelor.mymanor.manor.activity;

import am.a_2;

import android.view.View;
import android.widget.CheckBox;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

/**
 * Binds the header and the switch checkbox of the settings screen. Neither view gets a click
 * listener here.
 */
public class VideoPlaySetActivity$$ViewInjector<T extends VideoPlaySetActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    target.videoplayset_videoswitch = (CheckBox) finder.a((View) finder.a(source, R.id.videoplayset_videoswitch, "field 'videoplayset_videoswitch'"), R.id.videoplayset_videoswitch, "field 'videoplayset_videoswitch'");
    target.videoplayset_xheader = (XHeader) finder.a((View) finder.a(source, R.id.videoplayset_xheader, "field 'videoplayset_xheader'"), R.id.videoplayset_xheader, "field 'videoplayset_xheader'");
  }

  /**
   * Nulls both fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.videoplayset_videoswitch = null;
    target.videoplayset_xheader = null;
  }
}
