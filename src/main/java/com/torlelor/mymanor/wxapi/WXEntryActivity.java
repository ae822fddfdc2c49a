/*
 * Handles the WeChat login result and chains asynchronous OkHttp calls until a user profile is
 * obtained. onCreate passes the launching intent to the shared API handle, which reports back
 * through onResp. On authorization success, onResp either exchanges the code with getAccessToken
 * or checks the stored token with isExpireAccessToken. Both paths end in getUserInfo, which sends
 * the profile by local broadcast and closes the activity. The shared state is the token trio kept
 * in SessionPreferences: processGetAccessTokenResult writes it, and onResp and refreshAccessToken
 * read it.
 */
package com.torlelor.mymanor.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import preferences.SessionPreferences;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.WXAccessTokenInfo;
import com.torlelor.mymanor.bean.WXErrorInfo;
import com.torlelor.mymanor.bean.WXUserInfo;
import com.torlelor.mymanor.http.OkHttpClientManager;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * 微信登录回调：<br>
 * 本地已保存AccessToken时先校验其是否有效，有效则直接读取用户信息，无效则用RefreshToken刷新；<br>
 * 否则通过code获取AccessToken和RefreshToken并保存，之后读取用户信息并广播给登录页面。<br>
 */

public class WXEntryActivity extends BasePresentActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Holds the access token, openid and refresh token between logins; an empty access token here
     * is what sends onResp down the code-exchange path.
     */
    private SessionPreferences preferenceUtil;
    private Gson mGson;
    /**
     * Shared client from OkHttpClientManager; every request below is sent through it with enqueue,
     * so results arrive only in the Callback methods.
     */
    private OkHttpClient httpClient;

    private static final String WEIXIN_ACCESS_TOKEN_KEY = "wx_access_token_key";
    private static final String WEIXIN_OPENID_KEY = "wx_openid_key";
    private static final String WEIXIN_REFRESH_TOKEN_KEY = "wx_refresh_token_key";
    private static String page1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // These fields must be set before handleIntent, because the response it dispatches to
        // onResp uses preferenceUtil, mGson and httpClient.
        mGson = new Gson();
        preferenceUtil = SessionPreferences.getInstance();
        httpClient = OkHttpClientManager.getInstance().mOkHttpClient;
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    /**
     * Creates the API handle with signature checking on (third argument true) and registers appId
     * so later sendReq calls are accepted.
     */
    public static IWXAPI initWeiXin(Context context, @NonNull String appId) {
        IWXAPI wx_api = WXAPIFactory.createWXAPI(context, appId, true);
        wx_api.registerApp(appId);
        return wx_api;
    }

    /**
     * Starts authorization: shows a toast and stops when the WeChat client is not installed,
     * otherwise asks for the snsapi_userinfo scope; WeChat delivers the result to onResp here.
     */
    public static void loginWeixin(IWXAPI wx_api) {
        if (!wx_api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        wx_api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every code other than ERR_OK shows a toast and closes the activity, so only a successful
        // response goes on to the token steps.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 1：授权登录，2：分享
                if (resp.getType() == 1) {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    String code = sendResp.code;
                    // With no stored token (empty string) the fresh code is exchanged; otherwise
                    // the stored token is checked and the code is not used on that path.
                    String wxAccessToken = preferenceUtil.getWxAccessToken();
                    String openid = preferenceUtil.getOpenid();
                    if (wxAccessToken.equals("")) {
                        getAccessToken(code);
                    } else {
                        isExpireAccessToken(wxAccessToken, openid);
                    }
                } else if (resp.getType() == 2) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "认证失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param code 请求码
     */

    private void getAccessToken(String code) {
        // 获取授权
        StringBuilder sb = new StringBuilder();
        // Builds the code-for-token exchange request from the app id, app secret and the code from
        // onResp.
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token?appid=");
        sb.append("YOUR_WX_APP_ID");
        sb.append("&secret=");
        sb.append("YOUR_WX_APP_SECRET");
        sb.append("&code=");
        sb.append(code);
        sb.append("&grant_type=");
        sb.append("authorization_code");
        // 网络请求
        Request request = new Request.Builder().url(sb.toString()).get().build();
        // Asynchronous: only an HTTP 200 reaches processGetAccessTokenResult; any other status
        // closes the body and shows a failure toast, with no retry.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.i(TAG, "getAccessToken: 请求失败 e=" + e.toString());
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int resultCode = response.code();
                if (resultCode == 200) {
                    Log.i(TAG, "getAccessToken: 获取AccessToken成功");
                    // string() reads and closes the body, which is why only the non-200 branch
                    // closes it explicitly.
                    String body = response.body().string();
                    processGetAccessTokenResult(body);
                } else {
                    Log.i(TAG, "getAccessToken: 请求失败 resultCode=" + resultCode);
                    response.body().close();
                    ToastUtils.showToast("登录失败");
                }
            }
        });
    }

    /**
     * 解析AccessToken
     *
     * @param body 返回数据
     */

    private void processGetAccessTokenResult(String body) {
        // Only the length is logged, so the tokens in the body stay out of the log.
        Log.i(TAG, "processGetAccessTokenResult: response length=" + body.length());
        // WeChat can report errors inside a 200 body, so success is decided by validateSuccess and
        // not by the HTTP status. Tokens are saved before getUserInfo so the next login can reuse
        // them.
        if (validateSuccess(body)) {
            WXAccessTokenInfo wXAccessTokenInfo = mGson.fromJson(body, WXAccessTokenInfo.class);
            saveAccessInfotoLocation(wXAccessTokenInfo);
            //得到token和openid之后，可以请求微信提供的借口,来获取用户的个人信息
            getUserInfo(wXAccessTokenInfo.getAccess_token(), wXAccessTokenInfo.getOpenid());
        } else {
            WXErrorInfo wXErrorInfo = mGson.fromJson(body, WXErrorInfo.class);
            ToastUtils.showToast("错误信息: " + wXErrorInfo.getErrmsg());
        }
    }

    /**
     * 将accessToken refreshToken openid 信息保存至SharePreference中
     *
     * @param wXAccessTokenInfo
     */

    private void saveAccessInfotoLocation(WXAccessTokenInfo wXAccessTokenInfo) {
        // All three values are written from the same response, so the stored token, openid and
        // refresh token belong to one grant.
        preferenceUtil.setWxAccessToken(wXAccessTokenInfo.getAccess_token());
        preferenceUtil.setOpenid(wXAccessTokenInfo.getOpenid());
        preferenceUtil.setRefreshToken(wXAccessTokenInfo.getRefresh_token());
    }

    /**
     * 检查body包含的信息是否正确
     *
     * @param body 网络返回数据
     * @return true为正常
     */

    private boolean validateSuccess(String body) {
        // A body counts as an error only when it contains both field names and errmsg is not "ok".
        // For example, a check reply with errcode 0 and errmsg "ok" passes, and a body missing
        // either name is treated as success.
        boolean containsError = body.contains("errcode");
        boolean containsErrMsg = body.contains("errmsg");
        if (containsError && containsErrMsg) {
            WXErrorInfo wXErrorInfo = mGson.fromJson(body, WXErrorInfo.class);
            return wXErrorInfo.getErrmsg().equals("ok");
        }
        return true;
    }

    /**
     * //得到token和openid之后，可以请求微信提供的借口,来获取用户的个人信息
     *
     * @param access_token
     * @param openid
     */

    private void getUserInfo(String access_token, String openid) {
        // Fetches the profile for the token and openid pair; the body must be HTTP 200 and pass
        // validateSuccess before it is parsed into WXUserInfo.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://api.weixin.qq.com/sns/userinfo");
        urlBuilder.append("?access_token=").append(access_token);
        urlBuilder.append("&openid=").append(openid);
        Request request = new Request.Builder().url(urlBuilder.toString()).get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.i(TAG, "getUserInfo: 请求失败 e=" + e.toString());
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int resultCode = response.code();
                if (resultCode == 200) {
                    String body = response.body().string();
                    if (!validateSuccess(body)) {
                        Log.i(TAG, "getUserInfo: 请求失败");
                        ToastUtils.showToast("登录失败");
                        return;
                    }
                    WXUserInfo wxUserInfo = mGson.fromJson(body, WXUserInfo.class);
                    // The broadcast carries unionId, openId, nickName, headImgUrl and the raw JSON
                    // under "result". A receiver must register with LocalBroadcastManager for
                    // action.loginBroadcastReceiver to get it.
                    Intent intent = new Intent();
                    Bundle Bundle = new Bundle();
                    Bundle.putString("unionId", wxUserInfo.getUnionid());
                    Bundle.putString("openId", wxUserInfo.getOpenid());
                    Bundle.putString("nickName", wxUserInfo.getNickname());
                    Bundle.putString("headImgUrl", wxUserInfo.getHeadimgurl());

                    Bundle.putString("result",body);
                    intent.putExtras(Bundle);
                    intent.setAction("action.loginBroadcastReceiver");
                    intent.setPackage(WXEntryActivity.this.getPackageName());
                    LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
                    // The activity closes only after the broadcast; every failure path in this
                    // method shows a toast and leaves the activity open.
                    finish();
                } else {
                    Log.i(TAG, "getUserInfo: 请求失败 resultCode=" + resultCode);
                    response.body().close();
                    ToastUtils.showToast("登录失败");
                }
            }
        });
    }

    /**
     * 判断accessToken是否过期
     *
     * @param access_token
     * @param openid
     */

    private void isExpireAccessToken(String access_token, final String openid) {
        // Checks the stored token with sns/auth: a valid token goes straight to getUserInfo with
        // the stored openid, and an invalid one falls back to refreshAccessToken.
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.weixin.qq.com/sns/auth");
        sb.append("?access_token=").append(access_token);
        sb.append("&openid=").append(openid);
        Request request = new Request.Builder().url(sb.toString()).get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.i(TAG, "isExpireAccessToken: 请求失败 e=" + e.toString());
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int resultCode = response.code();
                if (resultCode == 200) {
                    String body = response.body().string();
                    // The check reply is judged by validateSuccess, so any errmsg other than "ok"
                    // sends the flow to the refresh step.
                    if (validateSuccess(body)) {
                        Log.i(TAG, "onResponse: accessToken没有过期，获取用户信息");
                        getUserInfo(access_token, openid);
                    } else {
                        refreshAccessToken();
                    }
                } else {
                    Log.i(TAG, "请求失败 resultCode=" + resultCode);
                    response.body().close();
                    ToastUtils.showToast("登录失败");
                }
            }
        });
    }

    /**
     * 当accessToken过期之后，刷新accessTokwn
     */

    private void refreshAccessToken() {
        // With no stored refresh token the method returns without a request or a message, so the
        // activity stays open.
        final String refreshToken = preferenceUtil.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.weixin.qq.com/sns/oauth2/refresh_token?");
        sb.append("appid=").append("YOUR_WX_APP_ID");
        sb.append("&grant_type=refresh_token");
        sb.append("&refresh_token=").append(refreshToken);
        // The refresh token is masked before the URL is logged.
        Log.i(TAG, "refreshAccessToken: url=" + sb.toString().replace(refreshToken, "***"));
        Request request = new Request.Builder().url(sb.toString()).get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.i(TAG, "refreshAccessToken: 请求失败 e=" + e.toString());
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int resultCode = response.code();
                if (resultCode == 200) {
                    Log.i(TAG, "refreshAccessToken: 获取刷新获取新的access_token成功，");
                    String body = response.body().string();
                    // A refreshed grant goes through the same parse, save and profile-fetch path
                    // as a code exchange, so the new tokens replace the stored ones.
                    processGetAccessTokenResult(body);
                } else {
                    Log.i(TAG, "refreshAccessToken: 请求录失败 resultCode=" + resultCode);
                    response.body().close();
                    ToastUtils.showToast("登录失败");
                }
            }
        });
    }

}
