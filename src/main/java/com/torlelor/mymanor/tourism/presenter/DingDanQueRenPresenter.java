/*
 * Backs an order-confirmation and payment screen with nine requests under ids 1 to 4 and 6 to 10.
 * They cover two default-address lookups, balance and order fetches, a password payment, WeChat
 * and Alipay order creation, a success check and a new-order save. Each public method copies its
 * arguments into the shared fields and then calls start with one id, and the factory reads those
 * fields when it runs. Fields that a call does not set keep whatever an earlier call left there.
 * Each id has its own view callback, and all errors pass through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.DingDanView;

import app.api.ApiService;

public class DingDanQueRenPresenter extends BasePresenter<DingDanView>{
    /**
     * One set of fields serves every request; for example, userid is read by ids 1, 2, 4, 6, 7 and
     * 9, and couponid by ids 6, 7 and 10.
     */
    private String site_id,userid, pay_password, order_amount, orderid, express_id, accept_name, mobile, sinceplace, express_fee, address, area,goods,
            message,code,orderno, presettime_start,tag,couponid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Ids 1 and 9 both take userid and tag, but they call getDefaultAddress2 and
        // getDefaultAddress and report to getResult and getUserInformation respectively.
        restartableFirst(1, ()-> ApiService.getInstance().getDefaultAddress2(userid,tag) ,
                (dingDanView, address) -> dingDanView.getResult(address),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        // Id 2 is the only request that sends pay_password; it passes code first and reads no
        // couponid.
        restartableFirst(2 , () -> ApiService.getInstance().submitPayOrder(code , userid,pay_password, order_amount, orderid, express_id,  accept_name, mobile, sinceplace, express_fee,address, area,message,presettime_start,tag
        ),
                (dingDanView, result) -> dingDanView.tiJiaoZhifu(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        restartableFirst(3 , ()-> ApiService.getInstance().getOrder(orderid,  tag) ,
                (dingDanView, result) -> dingDanView.getOrder(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        restartableFirst(4, ()-> ApiService.getInstance().getBalance(userid, tag) ,
                (dingDanView, result) -> dingDanView.getBalance(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        // Ids 6 and 7 pass the same fifteen arguments in the same order, with code after mobile.
        // They differ only in the endpoint and in the view callback, getWXPay or getZhiFuBao.
        restartableFirst(6, ()-> ApiService.getInstance().saveWeixinOrder(userid, order_amount, orderid, couponid, express_id,  accept_name, mobile, code, sinceplace, express_fee,address, area,message,presettime_start,tag) ,
                (dingDanView, result) -> dingDanView.getWXPay(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        restartableFirst(7, ()-> ApiService.getInstance().saveAlipayOrder(userid, order_amount, orderid, couponid, express_id,  accept_name, mobile, code, sinceplace, express_fee,address, area,message,presettime_start,tag) ,
                (dingDanView, result) -> dingDanView.getZhiFuBao(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        restartableFirst(8 , ()-> ApiService.getInstance().isProductOrderSuccess(orderno , tag) ,
                (dingDanView, result) -> dingDanView.getisSuccess(result),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        restartableFirst(9 , ()-> ApiService.getInstance().getDefaultAddress(userid , tag) ,
                (dingDanView, user) -> dingDanView.getUserInformation(user),
                (dingDanView, throwable) -> dingDanView.showError(getError(throwable)));
        // Id 10 reads site_id and goods, which only getNewOrder sets, and takes no userid or
        // orderid.
        restartableFirst(10 , ()-> ApiService.getInstance().saveOrder2( site_id, order_amount, couponid,  accept_name, mobile, presettime_start, goods ,tag) ,
                (dingDanView , result) -> dingDanView.getNewOrder(result),
                (dingDanView , throwable) -> dingDanView.showError(getError(throwable)));
    }
    /**
     * Leaves userid, orderid, express_id and address untouched, so they keep the values from any
     * earlier call.
     */
    public void getNewOrder(String site_id , String order_amount,String couponid, String accept_name, String mobile,  String presettime_start ,String goods,String tag){
        this.site_id = site_id;
        this.order_amount = order_amount;
        this.couponid = couponid;
        this.accept_name = accept_name;
        this.mobile = mobile;
        this.presettime_start = presettime_start;
        this.goods = goods;
        this.tag = tag;
        start(10);
    }

    public void getUserInformation(String userid,String tag){
        this.userid = userid;
        this.tag = tag;
        start(9);
    }

    /**
     * orderno is read only by id 8.
     */
    public void getIsSuccess( String orderno , String tag){
        this.orderno = orderno;
        this.tag = tag;
        start(8);
    }

    /**
     * Sets the fields id 7 needs; getWXPay below has the same body but ends in start(6).
     */
    public void getZhiFuBao(String userid, String order_amount, String orderid, String couponid, String express_id, String accept_name, String mobile, String code, String sinceplace, String express_fee, String address, String area,String message,String presettime_start,String tag){
        this.userid = userid;
        this.order_amount = order_amount;
        this.orderid = orderid;
        this.couponid = couponid;
        this.express_id = express_id;
        this.accept_name = accept_name;
        this.mobile = mobile;
        this.code = code;
        this.sinceplace = sinceplace;
        this.express_fee = express_fee;
        this.address = address;
        this.area = area;
        this.message = message;
        this.presettime_start = presettime_start;
        this.tag = tag;
        start(7);
    }

    public void getWXPay(String userid, String order_amount, String orderid, String couponid, String express_id, String accept_name, String mobile, String code, String sinceplace, String express_fee, String address, String area,String message,String presettime_start,String tag){
        this.userid = userid;
        this.order_amount = order_amount;
        this.orderid = orderid;
        this.couponid = couponid;
        this.express_id = express_id;
        this.accept_name = accept_name;
        this.mobile = mobile;
        this.code = code;
        this.sinceplace = sinceplace;
        this.express_fee = express_fee;
        this.address = address;
        this.area = area;
        this.message = message;
        this.presettime_start = presettime_start;
        this.tag = tag;
        start(6);
    }


    public void getBalance(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(4);
    }

    public void getOrder(String orderid , String tag){
        this.orderid = orderid;
        this.tag = tag;
        start(3);
    }

    /**
     * The argument order differs from getZhiFuBao and getWXPay: code comes first and pay_password
     * third, matching submitPayOrder.
     */
    public void getZhifu(String code, String userid, String pay_password, String order_amount, String orderid, String express_id, String accept_name, String mobile, String sinceplace, String express_fee, String address, String area,String message,String presettime_start,String tag){
        this.code = code;
        this.userid = userid;
        this.pay_password = pay_password;
        this.order_amount = order_amount;
        this.orderid = orderid;
        this.express_id = express_id;
        this.accept_name = accept_name;
        this.mobile = mobile;
        this.sinceplace = sinceplace;
        this.express_fee = express_fee;
        this.address = address;
        this.area = area;
        this.message = message;
        this.presettime_start = presettime_start;
        this.tag = tag;
        start(2);
    }

    public void getAddress(String userid ,String tag){
        this.userid = userid;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag of the most recent call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
