// Stand-in for the Weibo SDK's Oauth2AccessToken; a() is "session valid", b() the uid, c() the token.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {
    private final String token;
    private final String uid;

    public Oauth2AccessToken(String token, String uid) {
        this.token = token;
        this.uid = uid;
    }

    public boolean a() {
        return !TextUtils.isEmpty(token);
    }

    public String b() {
        return uid;
    }

    public String c() {
        return token;
    }
}
