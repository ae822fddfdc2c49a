/*
 * Binds EatAddSimplePointActivity's views to its fields. inject looks up each view by resource ID
 * within source, casts it to the field's declared type and assigns it. For six of them it also
 * installs a debounced click listener that forwards to target.onViewClicked, which switches on the
 * view ID. reset nulls every bound field so the activity stops holding the views. inject has to
 * run after the content view is set and before any bound field is read.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * The type bound lets the same injector fill the fields of EatAddSimplePointActivity or of any
 * subclass of it.
 */
public class EatAddSimplePointActivity$$ViewInjector<T extends EatAddSimplePointActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to whichever view was
    // looked up just before it; the lookup and the setOnClickListener call must stay paired in
    // this order.
    View view;
    // findRequiredView fails with the quoted description when the ID is missing from source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's declared type and reports the quoted
    // field name if they do not match.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // The debouncing wrapper ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.name_editText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
    target.gethibaoImg = finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'");
    target.accordingOrderEditText = finder.castView(view, R.id.according_order_editText, "field 'accordingOrderEditText'");
    view = finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
    target.marketPriceEditText = finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
    view = finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
    target.discountsPriceEditText = finder.castView(view, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
    view = finder.findRequiredView(source, R.id.max_received_editText, "field 'maxReceivedEditText'");
    target.maxReceivedEditText = finder.castView(view, R.id.max_received_editText, "field 'maxReceivedEditText'");
    view = finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
    target.expiryDateEditText = finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The btn_add_goods ID is bound to the field btnAddDescription; renaming either one means
    // changing this mapping and the @InjectView on the field together.
    view = finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddDescription' and method 'onViewClicked'");
    target.btnAddDescription = finder.castView(view, R.id.btn_add_goods, "field 'btnAddDescription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'");
    target.priceUnit = finder.castView(view, R.id.price_unit, "field 'priceUnit'");
    view = finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
    target.leadTime = finder.castView(view, R.id.lead_time, "field 'leadTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
    target.holidaysLeadTime = finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // radioGroup1 and radioGroup2 are RadioButton fields, looked up the same way as the group that
    // contains them.
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
    target.radioGroup1 = finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
    view = finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
    target.radioGroup2 = finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
  }

  /**
   * Drops every reference taken in inject; fields read after this are null until inject runs
   * again.
   */
  @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.nameEditText = null;
    target.gethibaoImg = null;
    target.accordingOrderEditText = null;
    target.marketPriceEditText = null;
    target.discountsPriceEditText = null;
    target.maxReceivedEditText = null;
    target.expiryDateEditText = null;
    target.btnAddDescription = null;
    target.tabLayout = null;
    target.priceUnit = null;
    target.leadTime = null;
    target.holidaysLeadTime = null;
    target.radioGroup = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
  }
}
