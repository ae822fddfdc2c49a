/*
 * Presenter for a refund screen with two requests: id 1 submits a refund through saveRefund, and
 * id 2 loads an order's refund through getOrderRefund. Each public method writes the fields its
 * request reads and then starts it. orderId and tag are shared by both, so a later call overwrites
 * the earlier values. onDestroy cancels by the last tag stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ApplyRefundView;

import app.api.ApiService;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundView> {
    private String orderId,buyRefundReason,sellRefundReason,refund_amount,remark,tag;
    private int refundType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().saveRefund(orderId,refundType,buyRefundReason,sellRefundReason,refund_amount,remark,tag),
                (applyRefundView, commonResult) -> applyRefundView.getResult(commonResult),
                (applyRefundView,throwable) -> applyRefundView.showError(getError(throwable)));
        restartableFirst(2,
                ()-> ApiService.getInstance().getOrderRefund(orderId,tag),
                (applyRefundView,result)->{applyRefundView.getRefundDetail(result);},
                (applyRefundView,throwable)->{applyRefundView.showError(getError(throwable));}
                );
    }
    public void applyRefund(String orderId,int refundType,String buyRefundReason,String sellRefundReason,String refund_amount,String remark,String tag){
        this.orderId=orderId;this.refundType=refundType;this.buyRefundReason=buyRefundReason;this.sellRefundReason=sellRefundReason;this.refund_amount=refund_amount;this.remark=remark;this.tag=tag;
        start(1);
    }
    /**
     * Only orderId and tag are set here; the refund type, reasons, amount and remark from an
     * earlier applyRefund keep their values.
     */
    public void getRefundDetail(String orderId,String tag){
        this.orderId=orderId;this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
