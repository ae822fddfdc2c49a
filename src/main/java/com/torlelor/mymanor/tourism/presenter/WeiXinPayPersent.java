/*
 * Asks whether three kinds of order succeeded, for WeiXinPayResult. Each public method stores
 * orderno and tag, then starts its own id. Id 1 calls isActivityOrderSuccess and reports to
 * getResult, id 2 calls isProductOrderSuccess and reports to YDisSuccess, and id 3 calls
 * isPersonalOrderSuccess and reports to CZisSuccess. Errors go to showError. onDestroy cancels by
 * the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.WeiXinPayResult;

import app.api.ApiService;

public class WeiXinPayPersent extends BasePresenter<WeiXinPayResult> {


    /**
     * All three ids read the single orderno field, so the method called last decides which order
     * number each check sends.
     */
    private final static int REQUEST_ISSUCCESS_BAOMING = 1;
    private final static int REQUEST_ISSUCCESS_YUDING = 2;
    private final static int REQUEST_ISSUCCESS_CHONGZHI = 3;
    private String orderno;
    private String tag;



    /**
     * Starts id 1, which checks an activity order through isActivityOrderSuccess.
     */
    public void BaoMingisSuccess(String orderno,String tag) {

        this.orderno = orderno;

        this.tag = tag;
        start(REQUEST_ISSUCCESS_BAOMING);
    }

    /**
     * Starts id 2, which checks a product order and reports to YDisSuccess.
     */
    public void YuDingisSuccess(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(REQUEST_ISSUCCESS_YUDING);
    }

    /**
     * Starts id 3, which checks a personal order and reports to CZisSuccess.
     */
    public void ChongZhiisSuccess(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(REQUEST_ISSUCCESS_CHONGZHI);
    }


    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_ISSUCCESS_BAOMING, () -> ApiService.getInstance()

                        .isActivityOrderSuccess(orderno,tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
        restartableFirst(REQUEST_ISSUCCESS_YUDING, () -> ApiService.getInstance()

                        .isProductOrderSuccess(orderno,tag)
                , (v, d) -> {
                    v.YDisSuccess(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
        restartableFirst(REQUEST_ISSUCCESS_CHONGZHI, () -> ApiService.getInstance()

                        .isPersonalOrderSuccess(orderno,tag)
                , (v, d) -> {
                    v.CZisSuccess(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels only the tag stored by the last of the three checks.
        ApiService.getInstance().cancelRequest(tag);
    }
}
