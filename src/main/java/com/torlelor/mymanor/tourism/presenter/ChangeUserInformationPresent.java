/*
 * Presenter that updates a member's profile. ChangeMember stores the current phone, a new phone,
 * seller, name, gender, birthday, location, description and tag, then start(1) sends all of them
 * to updateMember. The result reaches getResult, and errors pass through getError to showError.
 * onDestroy cancels by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ChangeUserInformationView;

import app.api.ApiService;

public class ChangeUserInformationPresent extends BasePresenter<ChangeUserInformationView> {
    /**
     * phone and newPhone are both sent, so a single request carries the old number and the
     * replacement number together.
     */
    private String phone,newPhone,seller,vipName,gender,birthday,loc,description,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().updateMember(phone,newPhone,seller,vipName,gender,birthday,loc,description,tag),
                (changeUserInformationView, result) -> changeUserInformationView.getResult(result),
                (changeUserInformationActivity,throwable)->{changeUserInformationActivity.showError(getError(throwable));});
    }
    public void ChangeMember(String phone,String newPhone, String seller,String vipName, String gender,
                             String birthday, String loc, String description,
                             String tag){
        this.phone=phone;this.newPhone=newPhone;this.seller=seller;this.vipName=vipName;this.gender=gender;this.birthday=birthday;this.loc=loc;this.description=description;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
