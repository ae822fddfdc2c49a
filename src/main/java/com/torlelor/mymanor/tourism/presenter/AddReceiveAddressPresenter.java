/*
 * Saves a shipping address and loads area lists through ShopApi rather than ApiService.
 * addShippingAddress stores the address parts plus addressId and starts the save. getAddress
 * stores an area id and starts getAreaList. Results go to getResult and getAddress on the view,
 * errors go to showError, and onDestroy calls ShopApi.cancelRequests with the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddReceiveAddressView;

import app.api.ShopApi;

public class AddReceiveAddressPresenter extends BasePresenter<AddReceiveAddressView> {
    private static final int ADD_RECEIVE_ADDRESS = 1;
    private static final int GET_ADDRESS = 2;

    /**
     * These strings go to saveAddress unchanged, in the order loginName, regionLocation, city,
     * areaCounty, consignee, mobilePhone, address.
     */
    private String loginName, regionLocation, city, areaCounty, consignee, mobilePhone, address;
    private String addressId;
    private String tag;
    /**
     * areaId is an int, so it holds 0 rather than null until getAddress sets it.
     */
    private int areaId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(ADD_RECEIVE_ADDRESS, () ->
                        ShopApi.getInstance().saveAddress(loginName, regionLocation, city, areaCounty, consignee, mobilePhone, address, addressId, tag),
                (addReceiveAddressView, commonResult) ->
                        addReceiveAddressView.getResult(commonResult),
                (addReceiveAddressView, throwable) ->
                        addReceiveAddressView.showError(getError(throwable)));

        restartableFirst(GET_ADDRESS, () ->
                        ShopApi.getInstance().getAreaList(areaId, tag),
                (addReceiveAddressView, getAddress) ->
                        addReceiveAddressView.getAddress(getAddress),
                (addReceiveAddressView, throwable) ->
                        addReceiveAddressView.showError(getError(throwable)));
    }

    public void addShippingAddress(String loginName, String regionLocation, String city, String areaCounty, String consignee, String mobilePhone, String address, String addressId, String tag) {
        this.loginName = loginName;
        this.regionLocation = regionLocation;
        this.city = city;
        this.areaCounty = areaCounty;
        this.consignee = consignee;
        this.mobilePhone = mobilePhone;
        this.address = address;
        this.addressId = addressId;
        this.tag = tag;
        start(ADD_RECEIVE_ADDRESS);
    }

    /**
     * Sets only areaId and tag; the address fields keep the values from any earlier save.
     */
    public void getAddress(int areaId, String tag) {
        this.areaId = areaId;
        this.tag = tag;
        start(GET_ADDRESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancellation goes through ShopApi, the same API both of this presenter's requests use.
        ShopApi.getInstance().cancelRequests(tag);
    }
}
