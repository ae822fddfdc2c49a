/*
 * Loads one order's details. getOrderDetail stores order_id and tag before start(1), because the
 * task lambda reads those fields when it runs. The task calls ApiService.getOrderDetail2 and
 * passes the result to OrderDetailView.getResult and errors to showError; onDestroy cancels by
 * tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.OrderDetailView;

import app.api.ApiService;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    private String tag;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().getOrderDetail2(order_id,tag);
        }, OrderDetailView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void getOrderDetail(String order_id,
                               String tag) {
        this.tag = tag;
        this.order_id = order_id;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
