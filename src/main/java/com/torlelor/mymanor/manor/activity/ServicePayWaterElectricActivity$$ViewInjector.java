/*
 * Binds the header, tab strip and pager fields of ServicePayWaterElectricActivity to their layout
 * views, and clears them again. Each lookup is required and typed, so a missing or wrong view
 * fails with the quoted field name. reset nulls the same three fields.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

/**
 * Inject class for {@link com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity}
 */
public class ServicePayWaterElectricActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity> implements ButterKnife.Injector<T> {
  /**
   * Sets the three fields from source, one required lookup and cast each.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.service_paywaterelectric_xheader = (XHeader) finder.castView(finder.findRequiredView(source, R.id.service_paywaterelectric_xheader, "field 'service_paywaterelectric_xheader'"), R.id.service_paywaterelectric_xheader, "field 'service_paywaterelectric_xheader'");
    target.service_paywaterelectric_tablayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.service_paywaterelectric_tablayout, "field 'service_paywaterelectric_tablayout'"), R.id.service_paywaterelectric_tablayout, "field 'service_paywaterelectric_tablayout'");
    target.service_paywaterelectric_viewpager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.service_paywaterelectric_viewpager, "field 'service_paywaterelectric_viewpager'"), R.id.service_paywaterelectric_viewpager, "field 'service_paywaterelectric_viewpager'");
  }

  /**
   * Drops the three view references set by inject.
   */
  @Override
  public void reset(T target) {
    target.service_paywaterelectric_xheader = null;
    target.service_paywaterelectric_tablayout = null;
    target.service_paywaterelectric_viewpager = null;
  }
}
