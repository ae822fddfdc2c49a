/*
 * Requests a page of a user's friends (id 1) or followers (id 2) and passes the result or error to
 * a HaoYouListView. Both ids share the same four fields and the same getResult callback, so the
 * callback alone does not tell the view which list arrived.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.HaoYouListView;

import app.api.ApiService;

public class HaoYouListPresent extends BasePresenter<HaoYouListView> {

    private String user_id;
    private String page_index;
    private String page_size;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1,
                () -> ApiService.getInstance().listFriends(user_id,page_index,page_size,tag),
                HaoYouListView::getResult,
                (haoYouListView, throwable) -> haoYouListView.showError(getError(throwable)));
        restartableFirst(2,
                () -> ApiService.getInstance().listFollowers(user_id,page_index,page_size,tag),
                HaoYouListView::getResult,
                (haoYouListView, throwable) -> haoYouListView.showError(getError(throwable)));


    }


    /**
     * All four fields are stored before start(1), because the request lambda reads them when it
     * runs.
     */
    public void getHaoYouList(String user_id,String page_index,String page_size,String tag){
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }

    public void getFansList(String user_id,String page_index,String page_size,String tag){
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last call only.
        ApiService.getInstance().cancelRequest(tag);
    }
}
