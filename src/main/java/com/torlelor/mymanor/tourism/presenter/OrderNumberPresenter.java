/*
 * Fetches an order count for a scenic id from one of two clients: ApiService for id 1 or ShopApi
 * for id 2. Both results go to the view's getResult, and errors go through getError to showError.
 * Each public method stores scenicId and tag before starting its id, because the request factories
 * read those fields.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.tourism.view.OrderNumberView;

import app.api.ShopApi;
import app.api.ApiService;

public class OrderNumberPresenter extends BasePresenter<OrderNumberView> {

    private String scenicId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getOrderCount(scenicId, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

        // Delivers to the same getResult as id 1, so the callback carries no marker of which
        // client answered.
        restartableFirst(2,
                () -> ShopApi.getInstance().getOrderCount(scenicId, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }

    public void getOrderNumber(String scenicId, String tag) {
        this.scenicId = scenicId;
        this.tag = tag;
        start(1);
    }

    public void getStoreOrderNumber(String scenicId, String tag) {
        this.scenicId = scenicId;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        // Cancels under the last stored tag on both clients, because either one may hold a pending
        // call.
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
        ShopApi.getInstance().cancelRequests(tag);
    }
}
