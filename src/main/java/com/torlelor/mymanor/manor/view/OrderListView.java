/*
 * A class rather than an interface, implementing BaseView for OrderListResult with every callback
 * body empty. As a result, calls to showProgress, dismissProgress, getResult and showError have no
 * effect.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.OrderListResult;

public class OrderListView implements BaseView<OrderListResult> {
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(OrderListResult result) {

    }

    @Override
    public void showError(String string) {

    }
}
