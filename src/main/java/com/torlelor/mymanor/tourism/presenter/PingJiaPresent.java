/*
 * Loads member info for a user (id 1, to getResult) and the user's review count (id 2, to
 * getPingJia). Both requests are keyed by the same userid field. Each method writes userid and tag
 * before starting its id, because the factories read those fields when they run.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.PingJiaCountResult;
import com.torlelor.mymanor.tourism.view.PingJiaView;

import app.api.ApiService;

public class PingJiaPresent extends BasePresenter<PingJiaView> {
    private String userid,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMemberInfo2(userid,tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().getReviewCount(userid,tag),
                (mainMvpView, recommendResult) -> mainMvpView.getPingJia(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
    }
    /**
     * Sets the same pair of fields as getPersonal and differs only in the id it starts. The order
     * of the two assignments doesn't matter, since start comes last.
     */
    public void getPingJia(String userid,String tag){
        this.tag=tag;
        this.userid=userid;
        start(2);
    }
    public void getPersonal(String userid,String tag){
        this.userid=userid;
        this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag stored last, whichever method set it.
        ApiService.getInstance().cancelRequest(tag);
    }
}
