// Stand-in for WeChat's sign-in web API (api.weixin.qq.com/sns/...), which the app calls itself
// after the WeChat stand-in (com.tencent.mm.opensdk.openapi.WXAPIFactory) hands it a code.
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONObject;

/**
 * The server half of the WeChat sign-in stand-in. A code names the WeChat account that gave it
 * ("account.n"); tokens are the code with a prefix, so each answer is read off what was sent.
 * Errors come as WeChat sends them: {"errcode":..,"errmsg":..} in an HTTP 200 answer.
 */
class WeChat {

    /** oauth2/access_token (a code) and oauth2/refresh_token (a refresh token): the account's tokens. */
    static Object token(Request request, Store store) {
        String code = request.get("code").isEmpty() ? request.get("refresh_token").replaceFirst("^rt-", "") : request.get("code");
        String account = account(code);
        if (account == null) {
            return error(40029, "invalid code");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("access_token", "at-" + code);
        reply.put("expires_in", 7200);
        reply.put("refresh_token", "rt-" + code);
        reply.put("openid", "o-" + account);
        reply.put("scope", "snsapi_userinfo");
        reply.put("unionid", "u-" + account);
        return reply;
    }

    /** sns/auth: whether the access token was handed out for this openid. */
    static Object auth(Request request, Store store) {
        return user(request) == null ? error(40001, "invalid credential") : error(0, "ok");
    }

    /** sns/userinfo: the account's profile; WeChat names users to apps "微信用户", with no picture. */
    static Object userInfo(Request request, Store store) {
        String account = user(request);
        if (account == null) {
            return error(40001, "invalid credential");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("openid", "o-" + account);
        reply.put("nickname", "微信用户");
        reply.put("sex", 0);
        reply.put("headimgurl", "");
        reply.put("unionid", "u-" + account);
        return reply;
    }

    /** The account of the request's access token, if it was handed out for its openid. */
    private static String user(Request request) {
        String account = account(request.get("access_token").replaceFirst("^at-", ""));
        return account != null && request.get("openid").equals("o-" + account) ? account : null;
    }

    private static String account(String code) {
        int dot = code.indexOf('.');
        return dot > 0 ? code.substring(0, dot) : null;
    }

    private static JSONObject error(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", message);
        return reply;
    }
}
