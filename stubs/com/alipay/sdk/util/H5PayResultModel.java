// Stand-in for the Alipay SDK's H5PayResultModel; a() is the name some callers use for getReturnUrl().
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String a() {
        return returnUrl;
    }
}
