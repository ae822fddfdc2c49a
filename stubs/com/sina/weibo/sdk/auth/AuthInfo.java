// Stand-in for the Weibo SDK's AuthInfo (app key, redirect URL, scope); nothing here reads it.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
