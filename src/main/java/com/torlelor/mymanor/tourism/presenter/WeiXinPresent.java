/*
 * Submits a payment order for WeiXinView. getZhifu stores fourteen values and starts id 1. The
 * factory registered in onCreate passes them in the same order to ApiService.submitPayOrderLite
 * and sends the result to getResult, or getError's text to showError. onDestroy cancels by the
 * stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.WeiXinView;

import app.api.ApiService;

public class WeiXinPresent extends BasePresenter<WeiXinView> {


    private String code;
    private String userid;
    private String pay_password;
    private String order_amount;
    private String orderid;
    private String express_id ;
    private String accept_name ;
    private String mobile ;
    private String sinceplace ;
    private String express_fee ;
    private String address ;
    private String area ;
    private String message ;
    private String tag;

    /**
     * The orderStrind argument is kept as orderid and user_id as userid. The parameter order
     * matches the order submitPayOrderLite receives them in.
     */
    public void getZhifu(String code, String user_id, String pay_password, String order_amount, String orderStrind, String express_id, String accept_name, String mobile, String sinceplace, String express_fee, String address, String area, String message, String tag) {
        this.code = code;
        this.userid = user_id;
        this.pay_password = pay_password;
        this.order_amount = order_amount;
        this.orderid = orderStrind;
        this.express_id = express_id;
        this.accept_name = accept_name;
        this.mobile = mobile;
        this.sinceplace = sinceplace;
        this.express_fee = express_fee;
        this.address = address;
        this.area = area;
        this.message = message;
        this.tag = tag;
        start(REQUEST_GET_ZHIFU);
    }

    /**
     * This static constant can sit below getZhifu, which uses it, without any effect.
     */
    private final static int REQUEST_GET_ZHIFU = 1;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);


        // The factory reads the fields when it runs, so getZhifu assigns them all before calling
        // start.
        restartableFirst(REQUEST_GET_ZHIFU, () -> ApiService.getInstance()
                        .submitPayOrderLite(code, userid, pay_password, order_amount, orderid, express_id, accept_name, mobile, sinceplace, express_fee, address, area, message, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tag is null here if getZhifu was never called.
        ApiService.getInstance().cancelRequest(tag);
    }
}
