/*
 * Loads one order's detail for the view. myDingDanXiangQing stores the order id and tag and then
 * starts id 1, whose factory calls getOrderDetail with those fields. The result goes to getResult,
 * and any error goes through getError to showError. onDestroy cancels pending requests under the
 * stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.DiangDanXiangQingView;

import app.api.ApiService;

public class DingDanXiangQingPresent extends BasePresenter<DiangDanXiangQingView>{
    private String ordersId , tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().getOrderDetail(ordersId , tag),
                (diangDanXiangQingView, result1) -> diangDanXiangQingView.getResult(result1),
                (diangDanXiangQingView, throwable) -> diangDanXiangQingView.showError(getError(throwable)));
    }

    public void myDingDanXiangQing(String ordersId , String tag){
        this.ordersId = ordersId;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
