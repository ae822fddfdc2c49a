/*
 * Loads a page of orders, either as a list filtered by status (restartable 1) or as a text search
 * (restartable 2). Both requests read the same presenter fields, so each public method stores its
 * arguments first and then calls start with its id. Both requests deliver into the view's
 * getResult, so the view handles list and search pages with one callback. Failures pass through
 * getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.tourism.view.OrderManageView;

import app.api.ApiService;

public class OrderManagePresenter extends BasePresenter<OrderManageView> {

    /**
     * Shared by both requests; the factory lambdas read these fields when the request runs, not
     * when it is registered.
     */
    private String scenicId;
    private String status;
    private String searchContext;
    private int page_index, page_size;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 1 must match the start(1) in getOrderListData. It reads status, while id 2 reads
        // searchContext instead.
        restartableFirst(1,
                () -> ApiService.getInstance().getOrderList(scenicId, status, page_index, page_size, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().findOrdersByQuery(scenicId, searchContext, page_index, page_size, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }

    public void getOrderListData(String scenicId, String status, int page_index, int page_size, String tag) {
        this.scenicId = scenicId;
        this.status = status;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }

    /**
     * Leaves status as it was, since only id 1 reads it.
     */
    public void queryOrderList(String scenicId, String searchContext, int page_index, int page_size, String tag) {
        this.scenicId = scenicId;
        this.searchContext = searchContext;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag stored by the most recent call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
