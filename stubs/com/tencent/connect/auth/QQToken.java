// Stand-in for the QQ SDK's QQToken: the signed-in session's access token.
package com.tencent.connect.auth;

public class QQToken {
    private final String accessToken;

    public QQToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
