/*
 * Adds a member in one request. getNewMember copies its nine arguments into fields and starts the
 * single registered id. That id's factory passes the fields to addMember in this order: phone,
 * vipName, money, gender, birthday, loc, description, seller, tag. The view gets getResult on
 * success and showError on failure.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddMemberView;

import app.api.ApiService;

public class AddMemberPresent extends BasePresenter<AddMemberView> {
    private String phone, vipName, money, gender, birthday, loc, description, seller, tag;
    private static final int RESULT = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(RESULT, () ->
                        ApiService.getInstance().addMember(phone, vipName, money, gender, birthday, loc, description, seller, tag),
                (addMemberView, emptyResult) ->
                        addMemberView.getResult(emptyResult),
                (addMemberView, throwable) ->
                        addMemberView.showError(getError(throwable)));

    }

    /**
     * Every value is a string, money and birthday included, and each reaches addMember with no
     * conversion or validation here.
     */
    public void getNewMember(String phone, String vipName, String money, String gender, String birthday, String loc, String description, String seller, String tag) {
        this.phone = phone;
        this.money = money;
        this.vipName = vipName;
        this.gender = gender;
        this.birthday = birthday;
        this.loc = loc;
        this.description = description;
        this.seller = seller;
        this.tag = tag;
        start(RESULT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
