/*
 * Fetches a user's sale records (id 1) or rent records (id 2) for yonghuzh and hands each result
 * to its own view callback. Both methods overwrite the shared yonghuzh and tag fields before
 * start, because the registered lambdas read the fields when they run. onDestroy cancels using the
 * tag from the latest call.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MyToolSalesRecordView;

import app.api.ApiService;

public class MyToolSalesRecordPresenter extends BasePresenter<MyToolSalesRecordView> {
    private String tag;
    private String yonghuzh;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getSalesRecord(yonghuzh,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));
        restartableFirst(2,
                ()-> ApiService.getInstance().getRentRecord(yonghuzh,tag),
                (v, result)-> v.getRentRecord(result),
                (v, error)->v.showError(getError(error)));

    }

    public void viewSellJilu(String yonghuzh,String tag){
        this.yonghuzh=yonghuzh;
        this.tag=tag;
        start(1);
    }

    public void viewRentJilu(String yonghuzh,String tag){
        this.yonghuzh=yonghuzh;
        this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently stored tag is cancelled.
        ApiService.getInstance().cancelRequest(tag);
    }
}
