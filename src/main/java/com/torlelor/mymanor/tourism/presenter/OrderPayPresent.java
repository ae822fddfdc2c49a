/*
 * Drives payment for an order through several requests. Id 1 is checkPayPassword, ids 2 and 3 are
 * Alipay and WeChat payment requests, id 4 is a balance payment with a password, and id 12 is the
 * isActivityOrderSuccess check. Each public method writes the fields its request needs and then
 * starts the matching id. The factories read orderno, password and tag when they run, so a field
 * not overwritten keeps its value from an earlier call. Each result goes to its own view callback,
 * and every error goes to showError via getError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.view.OrderPayView;

import app.api.ApiService;

public class OrderPayPresent extends BasePresenter<OrderPayView> {
    private String orderno, tag;
    private String coin;
    /**
     * Written by getZhiFu and read only by restartable 4.
     */
    private String password;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().checkPayPassword(tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().payByAlipay(orderno, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getZhiFuBao(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(3,
                () -> ApiService.getInstance().payByWeixin(orderno, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getWeiXin(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(4,
                () -> ApiService.getInstance().payByBalance(orderno,password, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getZhiFu(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        // Id 12 stands apart from 1–4; isSuccess must start this same id.
        restartableFirst(12,
                () -> ApiService.getInstance().isActivityOrderSuccess(orderno,tag),
                (mainMvpView, recommendResult) -> mainMvpView.isSuccess(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }
    public void isSuccess(String orderno,String tag){
        this.orderno=orderno;
        this.tag=tag;
        start(12);
    }
    /**
     * Only tag is written, since checkPayPassword takes no order number.
     */
    public void isPayPas(String tag){
        this.tag=tag;
        start(1);
    }

    public void getZhiFuBao(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(2);
    }

    public void getWeiXin(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(3);

    }

    /**
     * Arguments arrive as orderno, password, tag, the same order payByBalance takes them.
     */
    public void getZhiFu(String orderno,String password, String tag) {
        this.orderno = orderno;
        this.password=password;
        this.tag = tag;
        start(4);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under whichever tag the last call stored.
        ApiService.getInstance().cancelRequest(tag);
    }
}
