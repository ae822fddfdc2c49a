/*
 * Lists a user's saved addresses and deletes one address by id. showAddress stores userid and
 * starts getAddress. showDeleteAddress stores addressid and starts deleteAddress. Results go to
 * getResult and showDeleteAddress on the view, errors go to showError, and onDestroy cancels by
 * the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddressView;

import app.api.ApiService;

public class AddressPreseter extends BasePresenter<AddressView> {
    private String userid, tag;
    private String addressid;
    private static final int GETADDRESS = 1;
    private static final int DELETEADDRESS = 2;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(GETADDRESS, () ->
                        ApiService.getInstance().getAddress(userid, tag),
                (addressView, addressResult) ->
                        addressView.getResult(addressResult),
                (addressView, throwable) -> addressView.showError(getError(throwable)));
        restartableFirst(DELETEADDRESS, () ->
                        ApiService.getInstance().deleteAddress(addressid, tag),
                (addressView, emptyResult) ->
                        addressView.showDeleteAddress(emptyResult),
                (addressView, throwable) -> addressView.showError(getError(throwable)));
    }

    public void showAddress(String userid, String tag) {
        this.userid = userid;
        this.tag = tag;
        start(GETADDRESS);
    }

    /**
     * Deleting does not reload the list here; the view's showDeleteAddress receives only the
     * delete result.
     */
    public void showDeleteAddress(String addressid, String tag) {
        this.addressid = addressid;
        this.tag = tag;
        start(DELETEADDRESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tag is whichever value the most recent call passed, or null if neither method ran.
        ApiService.getInstance().cancelRequest(tag);
    }
}
