/*
 * Sends userid, an image file and nick_name through updateUserInfo. The result goes to getResult,
 * or the error to showError. rgeister stores the four values in fields the request factory reads,
 * then starts id 1.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.view.RegisterSetView;

import app.api.ApiService;

import java.io.File;

public class RegisterSetPresent extends BasePresenter<RegisterSetView> {
    private String userid,nick_name,tag;
    private File file;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().updateUserInfo(userid, file, nick_name, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }
    /**
     * Arguments arrive as userid, file, nick_name, tag, the same order updateUserInfo takes them.
     */
    public void rgeister(String userid, File file, String nick_name, String tag){
        this.userid=userid;
        this.nick_name=nick_name;
        this.file=file;
        this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the stored tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
