// Stand-in for the Weibo SDK's WbShareHandler. No Weibo here: sharing sends nothing, and a returned
// result reports "cancelled". a() is registerApp, a(int) setProgressColor, a(message, bool) the share,
// a(intent, callback) doResultIntent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public boolean a() {
        return registerApp();
    }

    public void setProgressColor(int color) {
    }

    public void a(int color) {
        setProgressColor(color);
    }

    public void a(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        callback.onWbShareCancel();
    }

    public void a(Intent intent, WbShareCallback callback) {
        doResultIntent(intent, callback);
    }
}
