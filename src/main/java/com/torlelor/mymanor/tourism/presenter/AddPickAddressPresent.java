/*
 * Saves an activity address. savePick stores the written address, the map address, the location,
 * ids and tag, then starts the one registered request. That request passes the stored values to
 * saveActivityAddress and reports to getResult or showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AddPickAddressView;

import app.api.ApiService;

public class AddPickAddressPresent extends BasePresenter<AddPickAddressView> {

    /**
     * The factory reads these when start runs, so each savePick call supplies all five values
     * afresh.
     */
    private String address, map_address, location, ids, tag;
    private static final int RESULT = 1;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(RESULT,
                () -> ApiService.getInstance().saveActivityAddress(address, map_address, location, ids, tag),
                (addPickAddressView, emptyResult) ->
                        addPickAddressView.getResult(emptyResult),
                (addPickAddressView, throwable) ->
                        addPickAddressView.showError(getError(throwable)));
    }

    public void savePick(String address, String map_address, String location, String ids, String tag) {
        this.address = address;
        this.map_address = map_address;
        this.location = location;
        this.ids = ids;
        this.tag = tag;
        start(RESULT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
