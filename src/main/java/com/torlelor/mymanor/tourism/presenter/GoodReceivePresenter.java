/*
 * Manages a shopper's shipping addresses through ShopApi rather than ApiService. Request 1 lists
 * all addresses for loginName, request 2 deletes the address addressId, and request 3 makes that
 * address the default. Each public method stores loginName, addressId where needed, and tag, then
 * starts its request. Each result goes to the view method of the same purpose.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.GoodReceiveView;

import app.api.ShopApi;

public class GoodReceivePresenter extends BasePresenter<GoodReceiveView> {

    private String tag;
    private String loginName;
    private String addressId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ShopApi.getInstance().getAcceptAddresses(loginName, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ShopApi.getInstance().deleteAddress(loginName, addressId, tag),
                (view, result) -> view.deleteShipAddress(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(3, () -> ShopApi.getInstance().setDefaultAddress(loginName, addressId, tag),
                (view, result) -> view.setDefaultAddress(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void getAllShippingAddress(String loginName, String tag) {
        this.loginName = loginName;
        this.tag = tag;
        start(1);
    }

    public void deleteShippingAddress(String loginName, String addressId, String tag) {
        this.loginName = loginName;
        this.addressId = addressId;
        this.tag = tag;
        start(2);
    }

    /**
     * Shares addressId with deletion, so this call must pass the id again rather than rely on an
     * earlier one.
     */
    public void setDefaultAddress(String loginName, String addressId, String tag) {
        this.loginName = loginName;
        this.addressId = addressId;
        this.tag = tag;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels through ShopApi, the client these requests were sent with, using the last stored
        // tag.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
