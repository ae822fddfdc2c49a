/*
 * Sends an SMS code to a phone number and then verifies it. getYanZheng (capital Z, two arguments)
 * sends the code under request 1. getYanzheng (lowercase z, four arguments) verifies under request
 * 2 using the phone plus the mssg and msg values. The two methods differ only in letter case and
 * number of arguments, so the argument count picks the step.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ForgetpasswordView;

import app.api.ApiService;

public class ForgetpasswordPresent extends BasePresenter<ForgetpasswordView>{
    private String phone,mssg,msg;
    private String tag;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().sendSmsCode(phone,tag),
                (view,result)->view.getResult(result),
                (view,s)->view.showError(getError(s)));
        restartableFirst(2,()->ApiService.getInstance().verifyMessage(phone,mssg,msg,tag),
                (view,result)->view.getYanzheng(result),
                (view,s)->view.showError(getError(s)));
    }

    /**
     * Sets phone again, so verification uses the number given in this call.
     */
    public void getYanzheng(String phone, String mssg, String msg, String tag) {
        this.phone = phone;
        this.mssg = mssg;
        this.msg = msg;
        this.tag = tag;
        start(2);

    }

    public void getYanZheng(String phone, String tag) {
        this.phone = phone;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
