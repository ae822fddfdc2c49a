/*
 * Handles sign-up in two steps. showYanZheng sends the phone through loginByPhone (id 1, result to
 * getYanZheng). showRegister submits the form through register (id 2, result to getResult). Both
 * steps share the phone and tag fields, and each method writes them before starting its id.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RegisterResult;
import com.torlelor.mymanor.tourism.view.RegisterView;

import app.api.ApiService;

public class RegisterPrester extends BasePresenter<RegisterView> {
    /**
     * mssg and msg are separate fields, passed side by side as the second and third arguments to
     * register.
     */
    private String phone, tag, mssg, msg, password, confirmpassword, invite_code;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().loginByPhone(phone,tag),
                (mainMvpView, recommendResult) -> mainMvpView.getYanZheng(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );
        restartableFirst(2,
                () -> ApiService.getInstance().register(phone, mssg, msg, password, confirmpassword, invite_code, tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

    }

    /**
     * Only phone and tag are written, which is all loginByPhone receives.
     */
    public void showYanZheng(String phone, String tag) {
        this.phone = phone;
        this.tag = tag;
        start(1);
    }

    /**
     * Fills every field register reads. invite_code is assigned after tag here, but it is still
     * passed before tag in the request.
     */
    public void showRegister(String phone, String mssg, String msg, String password, String confirmpassword, String invite_code, String tag) {
        this.phone = phone;
        this.mssg = mssg;
        this.msg = msg;
        this.password = password;
        this.confirmpassword = confirmpassword;
        this.tag = tag;
        this.invite_code = invite_code;
        start(2);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag from the last step called.
        ApiService.getInstance().cancelRequest(tag);
    }
}
