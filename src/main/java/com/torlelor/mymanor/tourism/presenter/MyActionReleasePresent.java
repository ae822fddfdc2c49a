/*
 * Loads a paged list of the activities a user has released, for a MyActionReleaseView.
 * getMyActionRelease stores the user id, page index, page size and tag in fields and starts
 * restartable 1. That supplier reads the fields when it runs and calls getReleasedActivityList.
 * The result goes to getResult, and any error is mapped by getError and sent to showError.
 * onDestroy cancels outstanding requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.tourism.view.MyActionReleaseView;

import app.api.ApiService;

public class MyActionReleasePresent extends BasePresenter<MyActionReleaseView> {

    /**
     * Paging values stay strings and are passed through unchanged, so any numeric formatting is up
     * to the caller.
     */
    private String user_id;
    private String page_index;
    private String page_size;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //活动
        restartableFirst(1,
                () -> ApiService.getInstance().getReleasedActivityList(user_id, page_index, page_size, tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    //活动
    public void getMyActionRelease(String user_id, String page_index, String page_size,String tag) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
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
