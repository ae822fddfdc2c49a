/*
 * Fetches a page of the user's orders for a MyDingDanView, filtered by order state and settlement
 * status. getDingDanList stores every filter and paging argument in fields before calling
 * start(1). The supplier registered in onCreate reads them only when it runs and passes them, with
 * the tag, to getMyOrders. A successful result reaches getResult, a failure reaches showError
 * after getError, and onDestroy cancels requests registered under the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.MyDingDanResult;
import com.torlelor.mymanor.tourism.view.MyDingDanView;

import app.api.ApiService;

public class MyDingDanPresenr extends BasePresenter<MyDingDanView>{
    /**
     * Each getDingDanList call overwrites these fields, so every request reflects only the most
     * recent filters.
     */
    private String pageSize,currentPage,orderState,settlementStatus,loginName,code,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getMyOrders(pageSize,currentPage,orderState,settlementStatus,loginName,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getDingDanList(String pageSize,String currentPage,String orderState,String settlementStatus,String loginName,String tag){
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.orderState = orderState;
        this.settlementStatus = settlementStatus;
        this.loginName = loginName;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
