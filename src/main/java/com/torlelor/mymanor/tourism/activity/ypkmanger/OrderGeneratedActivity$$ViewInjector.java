package com.torlelor.mymanor.tourism.activity.ypkmanger;

import am.a_2;

import an.d_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Looks up each bound view by id in source and assigns it to the matching field. btn_pay also gets
 * a click listener that forwards to onViewClicked.
 */
public class OrderGeneratedActivity$$ViewInjector<T extends OrderGeneratedActivity> implements a_2.c_2<T> {
  @Override public void inject(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.a(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.a(source, R.id.right_textView, "field 'rightTitle'");
    target.rightTitle = finder.a(view, R.id.right_textView, "field 'rightTitle'");
    view = finder.a(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.a(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.a(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    target.tvPaymentAmount = finder.a(view, R.id.tv_payment_amount, "field 'tvPaymentAmount'");
    view = finder.a(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.a(view, R.id.btn_pay, "field 'btnPay'");
    view.setOnClickListener(new d_2() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field that inject set, so this class and the activity's bound fields must be kept
   * in step.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.tvOrderNumber = null;
    target.tvPaymentAmount = null;
    target.btnPay = null;
  }
}
