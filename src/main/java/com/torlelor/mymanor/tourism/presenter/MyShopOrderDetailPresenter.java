/*
 * Runs five order actions for a MyShopOrderDetailView through ShopApi, all keyed by one order id:
 * load details (id 1), cancel (2), delete (3), fetch logistics (4) and confirm receipt (5). Each
 * public method writes ordersId and tag and then starts its id. The suppliers read ordersId when
 * they run, so all five act on whichever order was set last. Each success has its own view
 * callback, every failure is passed through getError to showError, and onDestroy cancels ShopApi
 * requests under the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;
import com.torlelor.mymanor.tourism.view.MyShopOrderDetailView;

import app.api.ShopApi;

public class MyShopOrderDetailPresenter extends BasePresenter<MyShopOrderDetailView> {
    /**
     * One ordersId serves every action. For example, calling cancelMyShopOrder("A") and then
     * checkLogistics("B") leaves ordersId as "B" for any later run of the cancel supplier.
     */
    private String ordersId, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //订单详情
        restartableFirst(1,
                () -> ShopApi.getInstance().getOrderInfo(ordersId, tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //取消订单
        restartableFirst(2,
                () -> ShopApi.getInstance().cancelOrder(ordersId, tag),
                (view, result) -> {
                    view.cancelMyOrder(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //删除订单
        restartableFirst(3,
                () -> ShopApi.getInstance().deleteOrder(ordersId, tag),
                (view, result) -> {
                    view.deleteMyOrder(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //查看物流
        restartableFirst(4,
                () -> ShopApi.getInstance().getLogistics(ordersId, tag),
                (view, result) -> {
                    view.checkLogistics(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //确认收货
        restartableFirst(5,
                () -> ShopApi.getInstance().confirmReceipt(ordersId, tag),
                (view, result) -> {
                    view.confirmReceipt(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }

    //订单详情
    public void getMyShopOrderListDetail(String ordersId, String tag) {
        this.ordersId = ordersId;
        this.tag = tag;
        start(1);
    }

    //取消订单
    public void cancelMyShopOrder(String ordersId, String tag) {
        this.ordersId = ordersId;
        this.tag = tag;
        start(2);
    }

    //删除订单
    public void deleteMyShopOrder(String ordersId, String tag) {
        this.ordersId = ordersId;
        this.tag = tag;
        start(3);
    }

    //查看物流
    public void checkLogistics(String ordersId, String tag) {
        this.ordersId = ordersId;
        this.tag = tag;
        start(4);
    }

    //确认收货
    public void confirmReceipt(String ordersId, String tag) {
        this.ordersId = ordersId;
        this.tag = tag;
        start(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses ShopApi's cancelRequests to match the API the suppliers call; no ApiService
        // cancellation happens here.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
