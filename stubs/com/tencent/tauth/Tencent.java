// Stand-in for the QQ SDK's Tencent. No QQ here: sign-in and share answer "cancelled".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private String accessToken;
    private String openId;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        cancel(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    /**
     * expiresIn is ignored, so sessions here never expire, unlike the QQ SDK.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }

    public QQToken getQQToken() {
        // Returns a new empty token on each call, while the QQ SDK's token carries this session's
        // access token and openId.
        return new QQToken();
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
    }

    static void cancel(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
