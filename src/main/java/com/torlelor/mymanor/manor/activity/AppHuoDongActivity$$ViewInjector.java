/*
 * Binds the four views of the activities screen into the activity's fields and clears them again.
 * inject looks up each id in the source with findRequiredView, which fails with the quoted field
 * name if the view is missing. castView then checks the view against the field's declared type.
 * reset nulls the same fields so the views are no longer held.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class AppHuoDongActivity$$ViewInjector<T extends AppHuoDongActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is stored on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.appactivity_xheader, "field 'appactivity_xheader'");
    target.appactivity_xheader = (XHeader)finder.castView(view, R.id.appactivity_xheader, "field 'appactivity_xheader'");
    view = (View) finder.findRequiredView(source, R.id.appactivity_tablayout, "field 'appactivity_tablayout'");
    target.appactivity_tablayout = (TabLayout)finder.castView(view, R.id.appactivity_tablayout, "field 'appactivity_tablayout'");
    view = (View) finder.findRequiredView(source, R.id.rg_activity, "field 'rg_activity'");
    target.rg_activity = (RadioGroup)finder.castView(view, R.id.rg_activity, "field 'rg_activity'");
    view = (View) finder.findRequiredView(source, R.id.appactivity_viewpager, "field 'appactivity_viewpager'");
    target.appactivity_viewpager = (ViewPager)finder.castView(view, R.id.appactivity_viewpager, "field 'appactivity_viewpager'");
  }

  @Override
  public void reset(T target) {
    target.appactivity_xheader = null;
    target.appactivity_tablayout = null;
    target.rg_activity = null;
    target.appactivity_viewpager = null;
  }
}
