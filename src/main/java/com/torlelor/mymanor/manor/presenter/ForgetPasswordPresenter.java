/*
 * Drives password recovery for a ForgetPasswordView in two steps. Request 1 looks up the account
 * by phone number and answers through getResult. Request 2 sends the phone, code, new password and
 * its confirmation to resetPassword and answers through changePassword. Each public method stores
 * its arguments and then starts its id, and the factories read the fields at that moment.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ForgetPasswordView;

import app.api.ApiService;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    private String shoujihao,code,xinmima,querenmima,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance()
                        .getAccountByPhone(shoujihao,tag),
                ForgetPasswordView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
        restartableFirst(2, () -> ApiService.getInstance()
                        .resetPassword(shoujihao,code,xinmima,querenmima,tag),
                ForgetPasswordView::changePassword,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 获取验证码，确定输入的手机号是否是该账号
     */
    public void getPhoneVerificationCode(String shoujihao,String tag){
        this.shoujihao = shoujihao;
        this.tag = tag;
        start(1);
    }

    /**
     * 密码找回
     */
    public void forgetPassword(String shoujihao,String code,String xinmima,String querenmima,String tag){
        // shoujihao is shared with request 1, so this overwrites the number stored by
        // getPhoneVerificationCode.
        this.shoujihao = shoujihao;
        this.code = code;
        this.xinmima = xinmima;
        this.querenmima = querenmima;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
