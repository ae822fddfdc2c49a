/*
 * Loads a page of messages for XiaoXiView. getXiaoXia stores the user id, message type, page index
 * and tag, then starts id 1. The factory registered in onCreate passes these to
 * ApiService.getMessages, and the result goes to getResult or the getError text to showError.
 * onDestroy cancels by that tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.XiaoXiView;

import app.api.ApiService;

public class XiaoxiPresent extends BasePresenter<XiaoXiView> {


    private final static int REQUEST_XIAOXI = 1;
    private String user_id;
    private String type;
    private String page_index;
    private String tag;

    /**
     * The message_index argument is stored as type and sent as getMessages' second argument.
     * page_index is forwarded unchanged.
     */
    public void getXiaoXia(String user_id, String message_index, String page_index, String tag) {
        this.user_id = user_id;
        this.type = message_index;
        this.page_index = page_index;
        this.tag = tag;
        start(REQUEST_XIAOXI);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_XIAOXI, () -> ApiService.getInstance()

                        .getMessages(user_id, type, page_index, tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the last getXiaoXiao call is cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
