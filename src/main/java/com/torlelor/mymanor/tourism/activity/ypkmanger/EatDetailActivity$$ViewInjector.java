/*
 * Binds the eighteen view fields of EatDetailActivity to views in an inflated layout, and clears
 * them again. inject looks each field up by its resource id, casts it to the field's type and
 * assigns it. reset sets the same eighteen fields back to null. inject must run after the
 * activity's layout is set, because every lookup is a required one.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The ButterKnife Injector for EatDetailActivity. It assigns the target's fields directly, so
 * those fields must stay non-private and in this package.
 */
public class EatDetailActivity$$ViewInjector<T extends EatDetailActivity> implements ButterKnife.Injector<T> {

  /**
   * Each field goes through two steps. findRequiredView resolves the id against source and fails
   * if the layout has no such view. castView then converts the view to the field's type, and the
   * description string names the field in either error.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Every line here follows one pattern, with the same id passed to both calls. A new injected
    // field needs one line here and one matching null assignment in reset.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
    target.type_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_name, "field 'type_name'"), R.id.type_name, "field 'type_name'");
    target.image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.appropriate_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.appropriate_number, "field 'appropriate_number'"), R.id.appropriate_number, "field 'appropriate_number'");
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.market_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.market_price, "field 'market_price'"), R.id.market_price, "field 'market_price'");
    target.tv_tip_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip_price, "field 'tv_tip_price'"), R.id.tv_tip_price, "field 'tv_tip_price'");
    target.discounts_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.discounts_price, "field 'discounts_price'"), R.id.discounts_price, "field 'discounts_price'");
    target.price_unit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price_unit, "field 'price_unit'"), R.id.price_unit, "field 'price_unit'");
    target.max_received = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.max_received, "field 'max_received'"), R.id.max_received, "field 'max_received'");
    target.expiry_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.expiry_date, "field 'expiry_date'"), R.id.expiry_date, "field 'expiry_date'");
    target.lead_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lead_time, "field 'lead_time'"), R.id.lead_time, "field 'lead_time'");
    target.holidays_lead_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidays_lead_time'"), R.id.holidays_lead_time, "field 'holidays_lead_time'");
    target.tv_isSale = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_isSale, "field 'tv_isSale'"), R.id.tv_isSale, "field 'tv_isSale'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
  }

  /**
   * Releases the references to the views, so the activity no longer points at a layout it is done
   * with. It covers exactly the same fields that inject fills.
   */
  @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.type_name = null;
    target.image = null;
    target.name = null;
    target.appropriate_number = null;
    target.tabLayout = null;
    target.market_price = null;
    target.tv_tip_price = null;
    target.discounts_price = null;
    target.price_unit = null;
    target.max_received = null;
    target.expiry_date = null;
    target.lead_time = null;
    target.holidays_lead_time = null;
    target.tv_isSale = null;
    target.webView = null;
  }
}
