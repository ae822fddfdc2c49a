/*
 * Pays for an existing order by one of three ShopApi routes: task 1 saveWeixinOrder, task 2
 * saveAlipayOrder, and task 3 payByBalance, which also takes a password. Each public method stores
 * the order number and tag, plus payPassword for the balance route, and starts its id. Results go
 * to getResult, zhiFuBaoPay or storeBalancePay on OrderGeneratedView. All three tasks share
 * orderNumber and tag, and every failure goes to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.OrderGeneratedView;

import app.api.ShopApi;

public class OrderGeneratedPresenter extends BasePresenter<OrderGeneratedView>{

    private String orderNumber;
    /**
     * Set only by balancePay and read only by task 3.
     */
    private String payPassword;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,() -> {
            //参数顺序 订单号，标识该任务的标识符
            return ShopApi.getInstance().saveWeixinOrder(orderNumber,tag);
        },OrderGeneratedView::getResult,(view, e) -> view.showError(getError(e)));

        //支付宝支付
        restartableFirst(2,() ->{
            return ShopApi.getInstance().saveAlipayOrder(orderNumber,tag);
        }, OrderGeneratedView::zhiFuBaoPay, (view, e) -> view.showError(getError(e)));

        //余额支付
        restartableFirst(3,() ->{
            return ShopApi.getInstance().payByBalance(orderNumber,payPassword,tag);
        }, OrderGeneratedView::storeBalancePay, (view, e) -> view.showError(getError(e)));
    }

    public void weiXinPay(String orderNumber,
                          String tag){
        this.orderNumber = orderNumber;
        this.tag = tag;
        start(1);
    }

    public void zhiFuBaoPay(String orderNumber,
                            String tag){
        this.orderNumber = orderNumber;
        this.tag = tag;
        start(2);
    }

    public void balancePay(String orderNumber,
                           String payPassword,
                           String tag){
        this.orderNumber = orderNumber;
        this.payPassword = payPassword;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        // Unlike the other presenters here, this one cancels requests before super.onDestroy()
        // runs rather than after.
        ShopApi.getInstance().cancelRequests(tag);
        super.onDestroy();
    }
}
