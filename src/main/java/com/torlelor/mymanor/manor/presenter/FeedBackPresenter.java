/*
 * Submits a user's feedback text through ApiService.saveFeedback2 and hands the response to
 * FeedBackView.getResult, or passes a message from getError to showError on failure. saveFeedback
 * stores the user id, text and tag before start(1), because the request factory reads those fields
 * when it runs.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.FeedBackView;

import app.api.ApiService;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    private String yonghuid,feedBack,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance()
                        .saveFeedback2(yonghuid,feedBack,tag),
                FeedBackView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 提交反馈意见
     */
    public void saveFeedback(String yonghuid,String feedBack,String tag){
        this.yonghuid = yonghuid;
        this.feedBack = feedBack;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
