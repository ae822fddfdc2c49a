/*
 * Handles a Weibo authorization result and turns a valid token into a profile lookup whose fields
 * reach the caller through a Handler. onSuccess switches to the activity's UI thread and keeps the
 * token. For a valid session it starts an asynchronous users/show request and then stores the
 * token with AccessTokenKeeper. The response callback runs off the UI thread and posts a Bundle as
 * the message object, but only for HTTP 200 with parseable JSON. Cancel and failure only log, and
 * failure also shows a toast; neither reaches the handler.
 */
package com.torlelor.mymanor.tourism.others.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.http.OkHttpClientManager;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfWbAuthListener implements WbAuthListener {

    private Activity mActivity;
    private Handler handler;
    private static final String tag = "SelfWbAuthListener";
    private Oauth2AccessToken mAccessToken;

    /**
     * 微博授权认证回调
     *
     * @param activity--登录授权的activity
     * @param handler--接收用户信息的handler
     */
    public SelfWbAuthListener(Activity activity, Handler handler) {
        mActivity = activity;
        this.handler = handler;
    }

    @Override
    public void onSuccess(final Oauth2AccessToken token) {
        // The token field is written and stored on the UI thread; the network request itself is
        // handed to OkHttp's queue inside getUserInfo.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAccessToken = token;
                // The profile is requested and the token written only when isSessionValid() returns true;
                // otherwise the token is kept in the field and nothing else happens.
                if (mAccessToken.isSessionValid()) {
                    // getToken() is passed as the access token and getUid() as the uid, and swapping them
                    // would break the request URL.
                    getUserInfo(mAccessToken.getToken(), mAccessToken.getUid());
                    // Runs as soon as enqueue returns, so the token is stored before the profile
                    // request finishes and whether or not it succeeds.
                    AccessTokenKeeper.writeAccessToken(mActivity, mAccessToken);
                }
            }
        });
    }

    @Override
    public void cancel() {
        Log.i(tag, "cancel: 取消授权");
    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        Log.i(tag, "onFailure: " + errorMessage.getErrorMessage());
        ToastUtils.showToast(errorMessage.getErrorMessage());
    }

    private void getUserInfo(String token, String uid) {
        String url = "https://api.weibo.com/2/users/show.json?access_token=" + token + "&uid=" + uid;
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once and the callbacks run later on an OkHttp worker thread; the
        // Handler then delivers the message on its own looper's thread.
        OkHttpClientManager.getInstance().mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure is only logged, so the handler gets no message and the caller
                // sees no result at all.
                Log.i(tag, "getAccessToken: 请求失败 e=" + e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int resultCode = response.code();
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    String result = response.body().string();
                    Log.i(tag, "getAccessToken: 获取UserInfo成功 result=" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException if any of the three keys is missing,
                        // which skips the message entirely.
                        String openid = jsonObject.getString("idstr");
                        String headImgUrl = jsonObject.getString("profile_image_url");
                        String nickName = jsonObject.getString("name");
                        // obtainMessage takes a pooled Message bound to this handler; only obj is
                        // set, so what stays 0.
                        Message msg = handler.obtainMessage();
                        Bundle userInfoBundle = new Bundle();
                        userInfoBundle.putString("idstr", openid);
                        userInfoBundle.putString("nickName", nickName);
                        userInfoBundle.putString("headImgUrl", headImgUrl);
                        // The full JSON is also passed as text under result, for any fields beyond
                        // the three extracted.
                        userInfoBundle.putString("result", jsonObject.toString());
                        msg.obj = userInfoBundle;
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.i(tag, "getAccessToken: 请求失败 resultCode=" + resultCode);
                    // A non-200 body is closed without being read so the connection is released;
                    // on the 200 path, string() reads and closes it.
                    response.body().close();
                }
            }


        });
    }
}
