/*
 * Fetches one page of a user's moment list through ApiService and hands it to the
 * CircleOfFriendsView, with failures passed through getError to showError.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CircleOfFriendsView;

import app.api.ApiService;

public class CircleOfFriendsPresenter extends BasePresenter<CircleOfFriendsView> {

    private String yonghuid;
    private String page_index;
    private String tag;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMomentList(yonghuid, page_index, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));
    }

    /**
     * Stores yonghuid, page_index and tag before start(1), because the request lambda reads these
     * fields when it runs rather than when onCreate registered it.
     */
    public void getiendCircleList(String yonghuid, String page_index, String tag) {
        this.yonghuid = yonghuid;
        this.page_index = page_index;
        this.tag = tag;
        start(1);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
