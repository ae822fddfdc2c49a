/*
 * Fetches bookable products for a scenic spot and places orders. Request ids 1 to 7 all call
 * getProductsList with the same five fields and differ only in which view callback gets the reply.
 * The public method chosen therefore decides where the list lands: for example, getYuDingZhu
 * starts 2 and the list arrives in the view's getYuDingZhu. Request 8 saves an order and request 9
 * calls isBuy with the goods and a start time. All nine read shared fields, so values set by one
 * call stay for the next.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JingQuYuDingView;

import app.api.ApiService;

public class JingQuYuDingPresenter extends BasePresenter<JingQuYuDingView> {
    private String strWhere;
    private String site_id;
    private String user_ids;
    private String date;
    private String tag;
    private String order_amount;
    private String goods;
    private String presettime_start;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getResult(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingZhu(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(3, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingGouWu(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(4, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingMenPiao(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(5, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingCheWei(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        // Requests 6 and 7 route the reply to the same view method, getYuDingYuLe.
        restartableFirst(6, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingYuLe(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(7, ()->ApiService.getInstance().getProductsList(strWhere,site_id,user_ids,date,tag),
                (view, JingQuYuDingChi)->view.getYuDingYuLe(JingQuYuDingChi),
                (view, throwable)->view.showError(getError(throwable)));
        // The order reads user_ids, site_id, order_amount and goods; getDingDan sets all four, so
        // strWhere and date from earlier list calls are ignored.
        restartableFirst(8, ()->ApiService.getInstance().saveProductsOrder(user_ids,site_id,order_amount,goods,tag),
                (view, s)->view.getDingDan(s),
                (view, throwable)->view.showError(getError(throwable)));
        // goods is shared with request 8; getIsBuy and getDingDan each set it before starting, so
        // neither sends a stale value.
        restartableFirst(9, ()->ApiService.getInstance().isBuy(goods,presettime_start,tag),
                (view, isBuyBean)->view.getIsBuy(isBuyBean),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getIsBuy(String goods,String presettime_start,String tag){
        this.goods = goods;
        this.presettime_start = presettime_start;
        this.tag = tag;
        start(9);
    }
    /**
     * Overwrites user_ids and site_id, which the product-list requests also read, so a later list
     * call must pass them again, as every list method does.
     */
    public void getDingDan(String user_ids,String site_id,String order_amount,String goods,String tag){
        this.user_ids = user_ids;
        this.site_id = site_id;
        this.order_amount = order_amount;
        this.goods = goods;
        this.tag = tag;
        start(8);
    }
    /**
     * Each of the six list methods sets the same five fields before its own start call, so the
     * order of assignments inside them does not matter; only the id passed to start differs.
     */
    public void getYuDingYuLe(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.user_ids = user_ids;
        this.tag = tag;
        this.date = date;
        start(6);
    }
    public void getYuDingCheWei(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.tag = tag;
        this.user_ids = user_ids;
        this.date = date;
        start(5);
    }
    public void getYuDingMenPiao(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.tag = tag;
        this.user_ids = user_ids;
        this.date = date;
        start(4);
    }
    public void getYuDingGouWu(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.tag = tag;
        this.user_ids = user_ids;
        this.date = date;
        start(3);
    }
    public void getYuDingZhu(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.tag = tag;
        this.user_ids = user_ids;
        this.date = date;
        start(2);
    }
    /**
     * Starts id 1, whose reply goes to the view's getResult rather than to a method named after
     * this one.
     */
    public void getYuDingChi(String strWhere,String site_id,String user_ids,String date,String tag){
        this.strWhere = strWhere;
        this.site_id = site_id;
        this.tag = tag;
        this.user_ids = user_ids;
        this.date = date;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag of the last method called; earlier tags are not passed here.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
