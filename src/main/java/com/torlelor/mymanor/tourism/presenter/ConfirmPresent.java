/*
 * Sends two member requests for a ConfirmView: a member-info lookup under id 1 and a money top-up
 * under id 2. Each public method copies its arguments into the shared fields and then calls start.
 * The factory lambdas read those fields only when they run. Each success goes to its own view
 * callback, and errors pass through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ConfirmView;

import app.api.ApiService;

public class ConfirmPresent extends BasePresenter<ConfirmView>{
    private String phone, seller, tag, money, pageNow;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().getMemberInfo(phone , seller , tag),
                (confirmView, result) -> confirmView.getResult(result) ,
                (confirmView , throwable) -> confirmView.showError(getError(throwable)));
        restartableFirst(2 , () -> ApiService.getInstance().addMemberMoney(phone ,  seller , money , tag),
                (confirmView , result) -> confirmView.Confirm(result),
                (confirmView , throwable) -> confirmView.showError(getError(throwable)));
    }

    public void getConfirm(String phone , String seller , String tag){
        this.phone = phone;
        this.seller = seller;
        this.tag = tag;
        start(1);
    }

    public void getConfirmChongZhi(String phone , String seller , String money , String tag){
        this.phone = phone;
        this.seller = seller;
        this.money = money;
        this.tag = tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the requests filed under the tag from the latest call, since each public
        // method overwrites tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
