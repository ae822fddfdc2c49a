/*
 * Read-only holder of access_token, refresh_token and openid; with private fields, getters only
 * and no constructor arguments, it can only be filled by writing the fields directly.
 */
package com.torlelor.mymanor.bean;

public class WXAccessTokenInfo {

    private String access_token;
    private String refresh_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }
}
