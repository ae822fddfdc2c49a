/*
 * Sends a phone-number login request through ApiService.loginByPhone2 for a LoginFragmentView and
 * passes the result to getResult, or the mapped error to showError. getLoginPhoneVC stores the
 * number and tag before start(1), because the factory reads those fields when it runs.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.LoginFragmentView;

import app.api.ApiService;

public class LoginFragmentPresenter extends BasePresenter<LoginFragmentView> {

    private String shouji,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance()
                        .loginByPhone2(shouji,tag),
                LoginFragmentView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    public void getLoginPhoneVC(String shouji,String tag){
        this.shouji = shouji;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
