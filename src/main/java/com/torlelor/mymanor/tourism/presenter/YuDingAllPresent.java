/*
 * Drives the order screens of a YuDingAllView. onCreate ties ids 1 to 8 to ApiService order
 * requests and their view callbacks, and each public method stores its arguments into fields
 * before calling start with its id. Listing uses id 1, filtered by strwhere, and id 6, unfiltered;
 * both are paged by the shared page_index and page_size. Ids 3, 4 and 5 form a temporary-order QR
 * flow that shares random, and ids 4 and 5 also share temporaryorderid. Ids 7 and 8 both read
 * order_id.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import app.api.ApiService;

public class YuDingAllPresent extends BasePresenter<YuDingAllView> {
    /**
     * Three order-id fields are kept apart: orderid is for deletion, orderid_1 is for creating the
     * temporary QR order, and order_id is for server time and cancellation. Setting one of them
     * therefore leaves the id that another request reads unchanged.
     */
    private String userid, strwhere, page_index, page_size, order_id, orderid_1, goods, random, temporaryorderid, orderid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().listOrdersByStatus(userid, strwhere, page_index, page_size, tag)
                , (view, result) -> view.getResult(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> ApiService.getInstance().deleteOrder(orderid, userid, tag)
                , (view, result) -> view.deleteDingdan(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(3, () -> ApiService.getInstance().createTemporaryOrderQrCode(orderid_1, goods, random, tag)
                , (view, resulr) -> view.tiJiaoDingDan(resulr), (view, e) -> view.showError(getError(e)));

        // Ids 4 and 5 read the random and temporaryorderid last stored by erDingdanerweima or
        // getDingDanZhuangTai. Id 3 also writes random, so calling Dingdanerweima afterwards
        // replaces the value they send.
        restartableFirst(4, () -> ApiService.getInstance().getOrderQrKey(random, temporaryorderid, tag)
                , (view, resulr) -> view.erDingDan(resulr), (view, e) -> view.showError(getError(e)));

        restartableFirst(5, () -> ApiService.getInstance().getTemporaryOrderStatus(random, temporaryorderid, tag)
                , (view, result) -> view.getDingDan(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(6, () -> ApiService.getInstance().listOrders(userid, page_index, page_size, tag)
                , (view, bean) -> view.getDingDanList(bean), (view, e) -> view.showError(getError(e)));

        restartableFirst(7, () -> ApiService.getInstance().getServerTime(order_id, tag)
                , (view, result) -> view.getTime(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(8, () -> ApiService.getInstance().cancelOrder(order_id, tag)
                , (view, result) -> view.changeDingDanTag(result), (view, e) -> view.showError(getError(e)));
    }
    public void yuDingList(String userid, String strwhere, String page_index, String page_size, String tag) {
        this.userid = userid;
        this.strwhere = strwhere;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }
    public void deleteDingdan(String orderid, String userid, String tag) {
        this.orderid = orderid;
        this.userid = userid;
        this.tag = tag;
        start(2);
    }

    public void Dingdanerweima(String orderid, String goods, String random, String tag) {
        this.orderid_1 = orderid;
        this.goods = goods;
        this.random = random;
        this.tag = tag;
        start(3);
    }

    public void erDingdanerweima(String random, String temporaryorderid, String tag) {
        this.temporaryorderid = temporaryorderid;
        this.random = random;
        this.tag = tag;
        start(4);
    }

    public void getDingDanZhuangTai(String random, String temporaryorderid, String tag) {
        this.temporaryorderid = temporaryorderid;
        this.random = random;
        this.tag = tag;
        start(5);
    }

    public void getDingDanList(String userid, String page_index, String page_size, String tag) {
        this.userid = userid;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(6);
    }

    public void getDingDanTime(String order_id, String tag) {
        this.order_id = order_id;
        this.tag = tag;
        start(7);
    }

    /**
     * Stores into order_id, the same field that getDingDanTime uses, so ids 7 and 8 always target
     * the last id given to either method.
     */
    public void changeDingDanTag(String orderid, String tag) {
        this.order_id = orderid;
        this.tag = tag;
        start(8);
    }


    /**
     * onDestroy cancels by this field, which holds only the tag from the most recent call.
     */
    private String tag;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
