/*
 * Loads and acts on a single order for a YuDingDetailView. Ids 1 to 4 fetch the order detail,
 * fetch the user's default address, confirm receipt and read the order status, and each reports to
 * its own view callback or to showError. Public methods store orderid, userid and tag and then
 * call start. The requests read those fields when they run, so orderid is shared by ids 1, 3 and
 * 4, and userid by ids 1 and 2.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.YuDingDetailView;

import app.api.ApiService;

public class YuDingDetailPresent extends BasePresenter<YuDingDetailView> {
    private String orderid, userid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().getOrderDetail(orderid, userid, tag)
                , (view, result) -> view.getResult(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> ApiService.getInstance().getDefaultAddress2(userid, tag)
                , (view, address) -> view.getAddress(address), (view, e) -> view.showError(getError(e)));

        restartableFirst(3, () -> ApiService.getInstance().confirmReceipt(orderid, tag)
                , (view, result) -> view.shouHuo(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(4, () -> ApiService.getInstance().getOrderStatus(orderid, tag)
                , (view, result) -> view.saoMa(result), (view, e) -> view.showError(getError(e)));
    }
    public void saoMa(String orderid, String tag) {
        this.orderid = orderid;
        this.tag = tag;
        start(4);
    }
    public void shouHuo(String orderid, String tag) {
        this.orderid = orderid;
        this.tag = tag;
        start(3);
    }
    /**
     * Id 2 needs only userid, so the address can load before or without the order detail.
     */
    public void getAddress(String userid, String tag) {
        this.userid = userid;
        this.tag = tag;
        start(2);
    }
    public void getYuDingDetail(String orderid, String userid, String tag) {
        this.orderid = orderid;
        this.userid = userid;
        this.tag = tag;
        start(1);
    }

    /**
     * Overwritten by every public method, so onDestroy cancels with the last value.
     */
    private String tag;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
