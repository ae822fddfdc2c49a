/*
 * Presenter that resets a login password. AlterPassworder stores the phone, new password and tag,
 * then start(1) runs the registered resetLoginPassword request. The result goes to getResult and
 * any error goes through getError to showError. onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AlterPassworderView;

import app.api.ApiService;

public class AlterPassworderPresent extends BasePresenter<AlterPassworderView>{
    private String phone,newpassword;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().resetLoginPassword(phone,newpassword,tag),
                (alterPassworderView, result) -> {alterPassworderView.getResult(result);},
                (alterPassworderView,throwable) -> {alterPassworderView.showError(getError(throwable));}
                );
    }
    /**
     * The fields must be set before start(1) because the factory reads them when it runs.
     */
    public void AlterPassworder(String phone,String newpassword,String tag){
        this.phone=phone;this.newpassword=newpassword;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
