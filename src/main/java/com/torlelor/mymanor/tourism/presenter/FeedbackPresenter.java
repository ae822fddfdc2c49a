/*
 * Submits user feedback. saveFeedBack stores the user id, text and tag and then starts request 1,
 * whose factory sends saveFeedback with those fields. The view gets the result through getResult
 * or an error message through showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FeedbackView;

import app.api.ApiService;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    private String userid, feedback;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().saveFeedback(userid, feedback, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void saveFeedBack(String userid, String feedback, String tag) {
        this.userid = userid;
        this.feedback = feedback;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under the stored tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
