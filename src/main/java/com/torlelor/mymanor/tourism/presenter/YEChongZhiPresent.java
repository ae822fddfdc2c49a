/*
 * Starts balance recharges and checks their outcome for a YEChongZhiView. zhiFuBao and weiXin
 * store the same user, name and amount fields and start ids 1 and 2, which call the Alipay and
 * WeChat recharge endpoints. ChongZhiisSuccess stores an order number and starts id 3. Each
 * request reads the fields only when it runs, and reports to its own view callback or to
 * showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.YEChongZhiView;

import app.api.ApiService;

public class YEChongZhiPresent extends BasePresenter<YEChongZhiView> {
    private String userid, username, amount, orderno;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().saveAlipayRecharge(userid, username, amount, tag)
                , (view, result) -> view.getResult(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> ApiService.getInstance().saveWeixinRecharge(userid, username, amount, tag)
                , (view, result) -> view.WeiXinChongZHi(result), (view, e) -> view.showError(getError(e)));

        restartableFirst(3, () -> ApiService.getInstance().isPersonalOrderSuccess(orderno, tag)
                , (view, result) -> view.getCZisSuccess(result), (view, e) -> view.showError(getError(e)));

    }
    /**
     * Id 3 reads only orderno and tag, so it does not depend on a recharge started through this
     * presenter.
     */
    public void ChongZhiisSuccess(String orderno, String tag) {
        this.orderno = orderno;
        this.tag = tag;
        start(3);
    }
    public void zhiFuBao(String userid, String username, String amount, String tag) {
        this.userid = userid;
        this.username = username;
        this.amount = amount;
        this.tag = tag;
        start(1);
    }
    public void weiXin(String userid, String username, String amount, String tag) {
        this.userid = userid;
        this.username = username;
        this.amount = amount;
        this.tag = tag;
        start(2);
    }

    /**
     * Set by each public method, so onDestroy cancels by the last value stored.
     */
    private String tag;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
