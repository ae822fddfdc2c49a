/*
 * Presenter that sets a new password for a phone number. showChongZhi stores the new password,
 * phone and tag, then start(1) calls changePassword, whose argument order puts the password before
 * the phone. The result goes to getResult, errors go through getError to showError, and onDestroy
 * cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ChongZhiView;

import app.api.ApiService;

public class ChongZhiPresent extends BasePresenter<ChongZhiView> {
    private String newpassword,phone,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().changePassword(newpassword,phone,tag),
                (chongZhiView,result)->{chongZhiView.getResult(result);},
                (chongZhiActivity,throwable)->{chongZhiActivity.showError(getError(throwable));});
    }
    public void showChongZhi(String newpassword,String phone,String tag){
        this.newpassword=newpassword;this.phone=phone;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
