/*
 * Sends an SMS code to a phone number (key 1) and verifies a received code (key 2) through
 * ApiService. Each public method stores its inputs in fields and then starts its key. The
 * registered lambdas read the fields at that moment.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;

import app.api.ApiService;

public class ShenfenYanZhengPreseter extends BasePresenter<ShenFengView> {
    private String phone;
    /**
     * mssg holds the phone client id and msg holds the code, in the order verifyMessage takes them
     * after phone.
     */
    private String tag, mssg, msg;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance()
                        .sendSmsCode(phone, tag),
                (temp, data) -> temp.getResult(data), (temp, throwable) -> temp.showError(getError(throwable)));
        // Verification results go to duanXinYanZheng, and key 1 results go to the base getResult.
        restartableFirst(2, () -> ApiService.getInstance()
                        .verifyMessage(phone, mssg, msg, tag),
                (temp, data) -> temp.duanXinYanZheng(data), (temp, throwable) -> temp.showError(getError(throwable)));
    }

    /**
     * 验证码验证
     *
     * @param tel
     */
    public void showYanZheng(String tel, String tag) {
        phone = tel;
        this.tag = tag;
        start(1);
    }

    /**
     * 验证码
     */
    public void showDuanXinYanZheng(String tel, String phoneClientId, String phoneCode, String tag) {
        this.phone = tel;
        // Both requests share phone, so the number is overwritten with each call.
        this.mssg = phoneClientId;
        this.tag = tag;
        this.msg = phoneCode;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
