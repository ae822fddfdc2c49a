/*
 * Presenter for a management screen that lists a user's sites and acts on them. Five requests are
 * registered by id: 1 calls listSitesByUser, 2 submitSiteAudit, 3 removeSiteVerify, 4 affirmSite
 * and 5 submitCompanyJudge. Each public method sets only the fields its request reads, plus tag,
 * then calls start with that id. Each request sends its result to its own view callback and its
 * errors to showError. onDestroy cancels by the tag stored last.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.BackstageManageView;

import app.api.ApiService;

public class BackstageManagePresenter extends BasePresenter<BackstageManageView> {
    /**
     * user_id is shared by ids 1 and 5, and scenic_id is shared by ids 2 and 3.
     */
    private String user_id,other_id,type,tag;
    private String scenic_id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().listSitesByUser(user_id,tag),
                (backstageManageView, result) -> backstageManageView.getResult(result),
                (backstageManageView,throwable) -> backstageManageView.showError(getError(throwable)));
        restartableFirst(2,
                ()-> ApiService.getInstance().submitSiteAudit(scenic_id,tag),
                (backstageManageView, result) -> backstageManageView.submitAudit(result),
                (backstageManageView,throwable) -> backstageManageView.showError(getError(throwable)));
        restartableFirst(3,
                ()-> ApiService.getInstance().removeSiteVerify(scenic_id,tag),
                (backstageManageView, result) -> backstageManageView.cancelModifyApply(result),
                (backstageManageView,throwable) -> backstageManageView.showError(getError(throwable)));
        // other_id and type are passed to affirmSite as given, with no check here.
        restartableFirst(4,
                ()-> ApiService.getInstance().affirmSite(other_id,type,tag),
                (backstageManageView, result) -> backstageManageView.userAffirm(result),
                (backstageManageView,throwable) -> backstageManageView.showError(getError(throwable)));
        // Id 5 always passes the literal "1" as the second argument; getRuZhuStatus cannot change
        // it.
        restartableFirst(5,
                ()-> ApiService.getInstance().submitCompanyJudge(user_id,"1",tag),
                (backstageManageView,result)->{backstageManageView.getRuZhuStatus(result);},
                (backstageManageView,throwable)->{backstageManageView.showError(getError(throwable));});
    }
    public void getBackstageManageLv(String user_id,String tag){
        this.user_id=user_id;this.tag=tag;
        start(1);
    }
    public void submitAudit(String scenic_id,String tag){
        this.tag=tag;this.scenic_id=scenic_id;
        start(2);
    }
    public void cancelModifyApply(String scenic_id,String tag){
        this.tag=tag;this.scenic_id=scenic_id;
        start(3);
    }
    public void userAffirm(String other_id,String type,String tag){
        this.tag=tag;this.other_id=other_id;this.type=type;
        start(4);
    }
    /**
     * This reuses user_id, so it also changes the user that a later start(1) would list.
     */
    public void getRuZhuStatus(String user_id,String tag){
        this.user_id=user_id;this.tag=tag;
        start(5);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
