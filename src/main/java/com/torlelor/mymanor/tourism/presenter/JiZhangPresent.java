/*
 * Fetches one page of bills for a seller through getBillPage; getZhangDan stores the page number,
 * seller and tag, then starts request 1, whose reply goes to the view's getResult and whose errors
 * go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.JiZhangView;

import app.api.ApiService;

public class JiZhangPresent extends BasePresenter<JiZhangView> {
    private String seller;
    private String pageNow;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getBillPage(pageNow,seller,tag),
                (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getZhangDan(String pageNow,String seller,String tag){
        this.pageNow=pageNow;
        this.seller=seller;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending work registered under the last tag passed in.
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
