/*
 * Presenter for the shop-order screen. It registers five ShopApi tasks under ids 1 to 5: order
 * list, cancel, delete, logistics and confirm receipt. Each public method copies its arguments
 * into fields and then starts the matching id, and the task lambdas read those fields only when
 * they run, so the fields must be set before start is called. Tasks 2 to 5 share ordersId, and all
 * five share tag; each result goes to one MyShopOrderView callback, and every failure goes to
 * showError through getError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;

import app.api.ShopApi;

public class MyShopOrderPresent extends BasePresenter<MyShopOrderView>{

    private String loginName;
    private String ordersState;
    private int pageSize;
    private int currentPage;
    private String tag;
    private String ordersId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The list request reads loginName, ordersState, pageSize and currentPage, which only
        // getMyShopOrderList assigns; if start(1) ran before that method, they would still hold
        // their defaults of null and 0.
        restartableFirst(1, () -> {
            //参数顺序 用户登录名（用户id），所要查看的订单状态、每页多少条记录、要展示第几页的列表数据、标识该任务的标识符
            return ShopApi.getInstance().getMyOrders(loginName,ordersState, pageSize,  currentPage, tag);
        }, MyShopOrderView::getResult, (view, e) -> view.showError(getError(e)));

        //取消订单
        restartableFirst(2,()->{
            return ShopApi.getInstance().cancelOrder(ordersId,tag);
        },MyShopOrderView::cancelMyOrder,(view, e) -> view.showError(getError(e)));

        //删除订单
        restartableFirst(3,()->{
            return ShopApi.getInstance().deleteOrder(ordersId,tag);
        },MyShopOrderView::deleteMyOrder,(view, e) -> view.showError(getError(e)));

        //查看物流
        restartableFirst(4,()->{
            return ShopApi.getInstance().getLogistics(ordersId,tag);
        },MyShopOrderView::checkLogistics,(view, e) -> view.showError(getError(e)));

        //确认收货
        restartableFirst(5,()->{
            return ShopApi.getInstance().confirmReceipt(ordersId,tag);
        },MyShopOrderView::confirmReceipt,(view, e) -> view.showError(getError(e)));
    }

    public void getMyShopOrderList(String loginName,
                                   String ordersState,
                                   int pageSize,
                                   int currentPage,
                                   String tag) {
        this.loginName = loginName;
        this.ordersState = ordersState;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.tag = tag;
        start(1);
    }

    public void cancelMyShopOrder(String ordersId, String tag){
        this.ordersId = ordersId;
        this.tag = tag;
        start(2);
    }

    public void deleteMyShopOrder(String ordersId, String tag){
        this.ordersId = ordersId;
        this.tag = tag;
        start(3);
    }

    public void checkLogistics(String ordersId, String tag){
        this.ordersId = ordersId;
        this.tag = tag;
        start(4);
    }

    public void confirmReceipt(String ordersId, String tag){
        this.ordersId = ordersId;
        this.tag = tag;
        start(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag from the most recent public call, because every call
        // overwrites the same field.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
