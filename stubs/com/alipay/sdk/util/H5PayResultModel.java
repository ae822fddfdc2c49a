// Stand-in for the Alipay SDK's H5PayResultModel.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
