/*
 * Presenter for editing a saved address, with two requests: id 1 sends every address field to
 * updateAddress, and id 2 sends only id to deleteAddress. showChangeAddress and showDeletaAddress
 * store their arguments and start the matching id; both write id and tag. Update results go to
 * getResult, delete results go to deleteAddress, and errors go through getError to showError.
 * onDestroy cancels by the last tag stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ChangeAddressView;

import app.api.ApiService;

public class ChangeAddressPresent extends BasePresenter<ChangeAddressView> {
    private String id,accept_name,user_id,mobile,is_default,tag;
    private String area;
    private String address;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().updateAddress(id,accept_name,user_id,mobile,area,address,is_default,tag),
                (changeAddressView, result) -> changeAddressView.getResult(result),
                (changeAddressActivity,throwable) -> changeAddressActivity.showError(getError(throwable)));
        restartableFirst(2,
                ()-> ApiService.getInstance().deleteAddress(id,tag),
                (changeAddressView, emptyResult) -> changeAddressView.deleteAddress(emptyResult),
                (changeAddressView, throwable) -> changeAddressView.showError(getError(throwable)));
    }
    public void showChangeAddress(String id,String accept_name,String user_id,String mobile,String area,String address,String is_default,String tag){
        this.id=id;this.accept_name=accept_name;this.user_id=user_id;this.mobile=mobile;this.area=area;this.address=address;this.is_default=is_default;this.tag=tag;
        start(1);
    }
    /**
     * Only id and tag are replaced; the other address fields keep any values from an earlier
     * update.
     */
    public void showDeletaAddress(String id,String tag){
        this.id=id;this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
