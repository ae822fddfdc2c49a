/*
 * Serves payment: BaseView carries EmptyResult, and separate callbacks receive a ZhifuBaoResult, a
 * PickResult, a TicketRenBean through NewBaoMing, and EmptyResult outcomes.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface TicketPayView extends BaseView<EmptyResult>{
    void getZhiFuBao(ZhifuBaoResult zhifuBaoResult);

    void getActivityPick(PickResult pickResult);

    void getYuer(EmptyResult result);

    void NewBaoMing(TicketRenBean ticketRenBean);

    void isSuccess(EmptyResult emptyResult);

    /**
     * Yuer and getYuer both take an EmptyResult, so only the method name tells an implementer
     * which outcome arrived.
     */
    void Yuer(EmptyResult emptyResult);
}
