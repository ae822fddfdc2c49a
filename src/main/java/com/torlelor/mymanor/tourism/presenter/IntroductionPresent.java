/*
 * Loads a scenic site's introduction, withdraws a pending modification request and sends a user
 * confirmation, each as a numbered request registered in onCreate. Each request is started by the
 * public method that fills its fields. Requests 1 and 2 share scenic_id and all three share tag,
 * so each call overwrites what an earlier one set. Results go to the view and errors to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.IntroductionView;

import app.api.ApiService;

public class IntroductionPresent extends BasePresenter<IntroductionView> {
    private String scenic_id;
    private String tag;
    private String other_id;
    private String type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().getSite(scenic_id,tag),
                (view, result)->{
                 view.showProgress();
                 view.getResult(result);
                 view.dismissProgress();
            },(view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().removeSiteVerify(scenic_id,tag),
                (view, s)->{
                     view.showProgress();
                     view.cancelModifyApply(s);
                     view.dismissProgress();
            },(view, throwable)->view.showError(getError(throwable)));
        restartableFirst(3, ()->ApiService.getInstance().affirmSite(other_id,type,tag),
                (view, s)->view.userAffirm(s),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void getIntroductionLv(String scenic_id,String tag){
        this.scenic_id = scenic_id;
        this.tag = tag;
        start(1);
    }
    public void cancelModifyApply(String scenic_id,String tag){
        this.tag = tag;
        this.scenic_id = scenic_id;
        start(2);
    }
    public void userAffirm(String other_id,String type,String tag){
        this.tag = tag;
        this.other_id = other_id;
        this.type = type;
        start(3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
