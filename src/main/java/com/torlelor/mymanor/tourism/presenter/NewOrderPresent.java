/*
 * Checks whether an order has been paid: getOrder stores serial_numbe, product_id and tag, then
 * start(1) runs ApiService.checkOrderPaid with them. The lambda reads the fields when it runs, so
 * they are stored first. The result goes to OrderView.getResult and failures go to showError
 * through getError; onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.OrderView;

import app.api.ApiService;

public class NewOrderPresent extends BasePresenter<OrderView> {
    private String tag;
    private String serial_numbe;
    private String product_id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().checkOrderPaid(serial_numbe, product_id,tag);
        }, OrderView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void getOrder(String serial_numbe,
                         String product_id,
                         String tag) {
        this.serial_numbe = serial_numbe;
        this.product_id = product_id;
        this.tag= tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
