/*
 * Changes the nickname for UpdataNickNameView. UpdateNickName stores user_id, nick_name and tag
 * and starts id 1. The factory registered in onCreate passes them to ApiService.updateNickName and
 * routes the result to getResult, or the getError text to showError. onDestroy cancels under that
 * tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.UpdataNickNameView;

import app.api.ApiService;

public class UpdataNickNamePresent extends BasePresenter<UpdataNickNameView> {


    private final static int REQUEST_UPDATE_NICK_NAME = 1;

    private String user_id;
    private String nick_name;
    private String tag;


    /**
     * The fields are assigned before start since the factory reads them when it runs.
     */
    public void UpdateNickName(String user_id, String nick_name, String tag) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.tag = tag;
        start(REQUEST_UPDATE_NICK_NAME);
    }


    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_UPDATE_NICK_NAME, () -> ApiService.getInstance()

                        .updateNickName(user_id,nick_name,tag)
                , (v, d) -> {
                    v.getResult(d);
                }, (v, t) -> {
                    v.showError(getError(t));
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels only the tag from the last UpdateNickName call.
        ApiService.getInstance().cancelRequest(tag);
    }
}
