/*
 * Loads one store order's detail through ShopApi. getStoreOrderDetail stores the order id, user
 * name and tag and then starts key 1, whose lambda reads them. The result goes to getResult on the
 * view.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderDetailView;

import app.api.ShopApi;

public class StoreOrderDetailPresenter extends BasePresenter<StoreOrderDetailView> {

    private String order_id;
    private String userName;
    private String tag;

    public StoreOrderDetailPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // ShopApi takes the order id before the user name, the same order as this presenter's
        // method.
        restartableFirst(1, () -> ShopApi.getInstance().getStoreOrderDetail(order_id, userName, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    //商品订单详情
    public void getStoreOrderDetail(String order_id, String userName, String tag) {
        // All three fields are assigned before start(1) so the request reads this call's values.
        this.tag = tag;
        this.order_id = order_id;
        this.userName = userName;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(tag);
    }
}
