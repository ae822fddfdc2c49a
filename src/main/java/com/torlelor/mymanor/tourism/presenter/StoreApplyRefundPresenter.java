/*
 * Submits a decision on a store order refund (key 1) and loads that order's detail (key 2) through
 * ShopApi. Both keys read the shared userName, orderId and tag fields, which each public method
 * sets before calling start. onDestroy cancels requests through ShopApi's cancelRequests.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.StoreApplyRefundView;

import app.api.ShopApi;

public class StoreApplyRefundPresenter extends BasePresenter<StoreApplyRefundView> {

    private String orderId;
    private String userName;
    private String sellRefundReason, buyRefundReason, refund_amount, agreeStatus;
    private String tag;
    private int refundType;
    private String remark;

    public StoreApplyRefundPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The agree status is sent along with the login name and order id so the server can act on
        // this order.
        restartableFirst(1, () -> ShopApi.getInstance().applyStoreOrder(userName, orderId, agreeStatus, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // The detail request takes orderId before userName, the reverse of the presenter's method
        // parameters, and delivers to getStoreRefundDetail.
        restartableFirst(2, () -> ShopApi.getInstance().getStoreOrderDetail(orderId, userName, tag),
                (temp, data) -> temp.getStoreRefundDetail(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 商品申请退款
     */

    public void storeApplyRefund(String loginName, String orderId, String agreeStatus, String tag) {
        // The loginName parameter is stored as userName, the field both requests read.
        this.userName = loginName;
        this.orderId = orderId;
        this.agreeStatus = agreeStatus;
        this.tag = tag;
        start(1);
    }

    /**
     * 商品退款详情
     *
     * @param tag
     */
    public void getStoreRefundDetail(String loginName, String orderId, String tag) {
        this.userName = loginName;
        this.orderId = orderId;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShopApi.getInstance().cancelRequests(tag);
    }
}
