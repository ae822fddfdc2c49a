/*
 * Serves an order timing screen with two requests on one order_id: id 1 fetches the server time
 * and id 2 cancels the order. Each public method stores order_id and tag and then calls start, and
 * the factory reads those fields when it runs.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.DingDanTimeView;

import app.api.ApiService;

public class DingDanTimePresent extends BasePresenter<DingDanTimeView>{
    private String order_id , tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().getServerTime(order_id , tag),
                (dingDanTimeView, result) -> dingDanTimeView.getResult(result),
                (dingDanTimeView,throwable) -> dingDanTimeView.showError(getError(throwable)));
        restartableFirst(2 , ()->ApiService.getInstance().cancelOrder(order_id , tag),
                (dingDanTimeView, result) -> dingDanTimeView.changeDingDanTag(result),
                (dingDanTimeView,throwable) -> dingDanTimeView.showError(getError(throwable)));
    }

    /**
     * Starts the cancelOrder request; its result reaches the view through changeDingDanTag.
     */
    public void changeDingDanTag(String order_id , String tag){
        this.order_id = order_id;
        this.tag = tag;
        start(2);
    }

    public void getDingDanTime(String order_id ,String tag){
        this.order_id = order_id;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
