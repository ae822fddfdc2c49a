/*
 * Binds OrderGeneratedActivity's view fields from a layout source and wires its pay button, then
 * clears those fields again on reset. inject looks up each id as a required view, casts it to the
 * field's type and stores it on the target; reset nulls the same six fields so the activity no
 * longer holds the views.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class OrderGeneratedActivity$$ViewInjector<T extends OrderGeneratedActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup carries a description naming the field, and for the pay button also its click
   * method, so a failure can report which binding was missing or had the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    target.tvPaymentAmount = finder.castView(view, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat taps, before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.tvOrderNumber = null;
    target.tvPaymentAmount = null;
    target.btnPay = null;
  }
}
