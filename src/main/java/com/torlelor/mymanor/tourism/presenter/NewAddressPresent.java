/*
 * Saves an address through ApiService.saveAddress as task 1, delivering the result to
 * NewAddressView.getResult or an error to showError. showNewAddress copies its seven arguments
 * into fields and then calls start(1); the lambda reads those fields only when it runs, so they
 * must be assigned first. onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewAddressView;

import app.api.ApiService;

public class NewAddressPresent extends BasePresenter<NewAddressView> {
    private String id;
    private String accept_name;
    private String mobile;
    private String is_default;
    private String tag;
    private String address;
    private String area;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            // The argument order is id, accept_name, mobile, area, address, is_default, tag, which
            // matches showNewAddress's parameters rather than the order the fields are declared
            // in.
            return ApiService.getInstance().saveAddress(id,accept_name,mobile,area,address,is_default,tag);
        }, NewAddressView::getResult, (view, e) -> view.showError(getError(e)));
    }

    public void showNewAddress(String id,
                               String accept_name,
                               String mobile,
                               String area,
                               String address,
                               String is_default,
                               String tag) {
        this.id = id;
        this.mobile = mobile;
        this.accept_name = accept_name;
        this.area = area;
        this.address = address;
        this.is_default = is_default;
        this.tag = tag;
        start(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
