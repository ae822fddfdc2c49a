/*
 * Submits order reviews for a MyShopOrderAppraiseView through ShopApi rather than ApiService.
 * commitAppraise stores the login name, the review list as one string and the tag, then starts id
 * 1, whose supplier calls evaluateOrder with them. The result goes to getResult, and errors go
 * through getError to showError. onDestroy cancels pending ShopApi requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.tourism.view.MyShopOrderAppraiseView;

import app.api.ShopApi;

public class MyShopOrderAppraisePresenter extends BasePresenter<MyShopOrderAppraiseView>{
    private String loginName,appraiseList,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //发表评论
        restartableFirst(1,
                ()-> ShopApi.getInstance().evaluateOrder(loginName,appraiseList,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }


    //发表评论
    public void commitAppraise(String loginName, String appraiseList, String tag) {
        this.loginName = loginName;
        this.appraiseList = appraiseList;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancellation goes through ShopApi's cancelRequests, the same API the supplier calls.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
