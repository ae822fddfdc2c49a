/*
 * Turns IUiListener callbacks into overridable hooks. onComplete rejects a null or empty JSON
 * response with a toast and otherwise calls doComplete; onError and onCancel log first, then call
 * doError and doCancel. Each hook is empty here, so subclasses override only the ones they need.
 */
package com.torlelor.mymanor.tourism.others.login;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.Utils.ToastUtils;

import org.json.JSONObject;

public class BaseUiListener implements IUiListener {

    private static final String tag = "BaseUiListener";

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            ToastUtils.showToast("返回为空,登录失败");
            return;
        }
        // A non-null response that is not a JSONObject throws ClassCastException at this cast.
        JSONObject jsonResponse = (JSONObject) response;
        if (null != jsonResponse && jsonResponse.length() == 0) {
            ToastUtils.showToast("返回为空,登录失败");
            return;
        }
        doComplete((JSONObject) response);
    }

    protected void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {
        Log.i(tag, "onError: " + e.errorDetail);
        doError(e);
    }

    protected void doError(UiError e) {

    }

    @Override
    public void onCancel() {
        Log.i(tag, "onCancel: ");
        doCancel();
    }

    protected void doCancel() {

    }
}
