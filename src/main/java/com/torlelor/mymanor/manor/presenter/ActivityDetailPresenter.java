/*
 * Fetches an activity's detail and submits a join for it through ApiService, routing each outcome
 * to the ActivityDetailView. onCreate registers request 1 (getActivityDetail2) and request 2
 * (saveJoin). viewHuodong and saveCanyur copy their arguments into shared fields before calling
 * start, because the request lambdas read those fields only when they run.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ActivityDetailView;

import app.api.ApiService;

public class ActivityDetailPresenter extends BasePresenter<ActivityDetailView> {

    private String huodongid;
    private String tag;
    private String yonghuid;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getActivityDetail2(huodongid, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().saveJoin(huodongid,yonghuid,tag),
                (view, result) -> view.saveCanyur(result),
                (view, e) -> view.showError(getError(e)));
    }

    public void viewHuodong(String huodongid, String tag) {
        this.huodongid = huodongid;
        this.tag = tag;
        start(1);
    }

    public void saveCanyur(String huodongid, String yonghuid, String tag) {
        this.huodongid = huodongid;
        this.yonghuid = yonghuid;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels only requests under the tag held now, which is whichever one viewHuodong or
     * saveCanyur set last.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
