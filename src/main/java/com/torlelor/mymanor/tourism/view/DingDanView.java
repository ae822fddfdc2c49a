/*
 * View contract typed on DingDanAddress, with eight more callbacks. DingDanResult and
 * NewOrderResult carry order data, OrdernoUser carries user information and ZhifuBaoResult goes to
 * getZhiFuBao. The other four, for success, WXPay, balance and tiJiaoZhifu, receive only an
 * EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.NewOrderResult;
import com.torlelor.mymanor.bean.OrdernoUser;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface DingDanView extends BaseView<DingDanAddress> {

    void getOrder(DingDanResult result);

    void getisSuccess(EmptyResult emptyResult);

    void getWXPay(EmptyResult emptyResult);

    void getUserInformation(OrdernoUser orderno);

    void getBalance(EmptyResult emptyResult);

    void tiJiaoZhifu(EmptyResult result);

    void getNewOrder(NewOrderResult result);

    void getZhiFuBao(ZhifuBaoResult result);
}
