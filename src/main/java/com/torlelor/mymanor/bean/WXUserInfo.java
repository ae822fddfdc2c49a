/*
 * Read-only holder of openid, unionid, nickname and headimgurl strings; having only getters, it is
 * filled by writing its private fields directly.
 */
package com.torlelor.mymanor.bean;

public class WXUserInfo {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
