/*
 * Runs an order-details screen with four requests: creating a temporary order, fetching its QR
 * key, polling its status and loading the order's goods. These use ids 1, 4, 5 and 6. Each public
 * method stores its arguments in the shared fields and calls start with one of those ids. Results
 * go to separate view callbacks, and errors go through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.DingDanDetailsView;

import app.api.ApiService;

public class DingDanDetailsPresenter extends BasePresenter<DingDanDetailsView> {
    /**
     * orderid is read by ids 1 and 6, random by ids 1, 4 and 5, and temporaryorderid by ids 4 and
     * 5; all four read tag, and every call replaces it.
     */
    private String orderid,goods,random,tag,temporaryorderid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().createTemporaryOrder( orderid,goods,random,tag),
                (dingDanDetailsView, bean) -> dingDanDetailsView.getResult(bean),
                (dingDanDetailsView, throwable) -> dingDanDetailsView.showError(getError(throwable)));
        // Ids 4 and 5 take the same random and temporaryorderid arguments; they differ only in the
        // endpoint and in whether erDingDan or getDingDan gets the result.
        restartableFirst(4 , ()-> ApiService.getInstance().getOrderQrKey( random,temporaryorderid,tag),
                (dingDanDetailsView, resulr) -> dingDanDetailsView.erDingDan(resulr),
                (dingDanDetailsView, throwable) -> dingDanDetailsView.showError(getError(throwable)));
        restartableFirst(5 , ()-> ApiService.getInstance().getTemporaryOrderStatus( random,temporaryorderid,tag),
                (dingDanDetailsView, result) -> dingDanDetailsView.getDingDan(result),
                (dingDanDetailsView, throwable) -> dingDanDetailsView.showError(getError(throwable)));
        restartableFirst(6 , ()-> ApiService.getInstance().getOrderGoods( orderid,tag),
                (dingDanDetailsView, bean) -> dingDanDetailsView.getDingDanGoods(bean),
                (dingDanDetailsView, throwable) -> dingDanDetailsView.showError(getError(throwable)));
    }

    public void getDingDan(String orderid, String goods , String random , String tag){
        this.orderid = orderid;
        this.goods = goods;
        this.random = random;
        this.tag = tag;
        start(1);
    }
    public void erDingdanerweima( String random, String temporaryorderid,String tag){
        this.temporaryorderid = temporaryorderid;
        this.random = random;
        this.tag = tag;
        start(4);
    }
    public void getDingDanZhuangTai( String random, String temporaryorderid,String tag){
        this.temporaryorderid = temporaryorderid;
        this.random = random;
        this.tag = tag;
        start(5);
    }
    public void getDingDanGoods(String orderid , String tag){
        this.orderid = orderid;
        this.tag = tag;
        start(6);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
