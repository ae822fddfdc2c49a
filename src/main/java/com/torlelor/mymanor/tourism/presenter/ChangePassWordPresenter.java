/*
 * Presenter that changes a user's password. changePassWord stores the user id, the old and new
 * passwords and the tag, then start(1) calls updatePassword with them. The result goes to
 * getResult, and a failure is mapped by getError and shown through showError. onDestroy cancels
 * requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ChangePassWordView;

import app.api.ApiService;

public class ChangePassWordPresenter extends BasePresenter<ChangePassWordView> {
    private String userid,oldpassword,newpassword;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().updatePassword(userid,oldpassword,newpassword,tag),
                (changePassWordView, result) -> changePassWordView.getResult(result),
                (changePassWordActivity,throwable)->{changePassWordActivity.showError(getError(throwable));});
    }
    /**
     * The fields are set before start(1) because the factory reads them only when it runs.
     */
    public void changePassWord(String userid,String oldpassword,String newpassword,String tag){
        this.userid=userid;this.oldpassword=oldpassword;this.newpassword=newpassword;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
