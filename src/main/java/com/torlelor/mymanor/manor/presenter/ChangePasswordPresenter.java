/*
 * Sends a password change to ApiService and reports the response, or an error converted by
 * getError, to the ChangePasswordView.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ChangePasswordView;

import app.api.ApiService;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private String yonghuid;
    private String yuanmima;
    private String xinmima;
    private String querenmima;
    private String tag;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().updatePassword(yonghuid, yuanmima, xinmima, querenmima, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));
    }

    /**
     * All four values are forwarded as given. Nothing here compares xinmima with querenmima before
     * the request starts.
     */
    public void changePassword(String yonghuid, String yuanmima, String xinmima, String querenmima, String tag) {
        this.yonghuid = yonghuid;
        this.yuanmima = yuanmima;
        this.xinmima = xinmima;
        this.querenmima = querenmima;
        this.tag = tag;
        start(1);
    }

    /**
     * Cancels any pending updatePassword call registered under the stored tag.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
