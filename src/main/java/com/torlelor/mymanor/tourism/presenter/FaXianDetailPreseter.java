/*
 * Drives a detail screen for one article through four requests keyed 1 to 4: fetching the detail,
 * fetching the user's like record, saving a like, and sharing. Each public method stores its
 * arguments in the shared id, userid, type and tag fields and then starts its key. So the last
 * call decides the values that any later run of a factory reads. Results go to matching view
 * callbacks, and every failure goes to view.showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FaXianDetailView;

import app.api.ApiService;

public class FaXianDetailPreseter extends BasePresenter<FaXianDetailView> {

    private String id, userid, type;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getArticleDetail(id, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().getArticleUpLog(userid, id, tag),
                (view, result) -> view.showFaXianDianZan(result),
                (view, s) -> view.showError(getError(s)));
        // Uses the same userid and id as request 2, but saves a like instead of reading it. The
        // result goes to view.FaXianDianZan.
        restartableFirst(3, () -> ApiService.getInstance().saveArticleUpLog(userid, id, tag),
                (view, result) -> view.FaXianDianZan(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(4, () -> ApiService.getInstance().shareItem(type, id, tag),
                (view, result) -> view.FaXianShare(result),
                (view, s) -> view.showError(getError(s)));

    }

    public void faXianList(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(1);
    }

    public void showFaXianDianZan(String userid, String id, String tag) {
        this.userid = userid;
        this.id = id;
        this.tag = tag;
        start(2);
    }

    public void FaXianDianZan(String userid, String id, String tag) {
        this.userid = userid;
        this.id = id;
        this.tag = tag;
        start(3);
    }

    public void FaXianShare(String type, String id, String tag) {
        this.type = type;
        this.id = id;
        this.tag = tag;
        start(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag of the last of the four calls.
        ApiService.getInstance().cancelRequest(tag);
    }
}
