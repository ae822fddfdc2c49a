// Stand-in for the Alipay SDK's PayTask. No Alipay here: every payment answers resultStatus 6001
// (cancelled by the user), and no web page is taken over as a payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    /** For tests only: the resultStatus later payments answer with ("9000" is paid). */
    public static void setTestResultStatus(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }

    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
