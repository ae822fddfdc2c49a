/*
 * Shows a mall page in an X5 WebView, picked by the intent's "page" extra, and links it to login,
 * payment and sharing. After initView sets up the WebView, a worker thread reads a remote server's
 * Date header and posts it to handler, which builds a timestamped code with DESUtils.jiaMi and
 * loads the page with or without it, depending on the stored login state. Page JavaScript reaches
 * the login, WXShare and qqShare bridges, and a login result of 121 repeats the timestamp fetch
 * and reloads with directUrl and parameter. Leaving by the back key or a toolbar button sets the
 * mall state to "0" and returns result 101.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CustomWebChromeClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.tourism.view.DESUtils;
import com.torlelor.mymanor.tourism.view.IWebPageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * Acts as its own IWebPageView: initView stores this in mIWebPageView, and of the interface
 * callbacks only startProgress and hindProgressBar do anything here.
 */
public class MallActivity extends BasePresentActivity implements View.OnClickListener, IWebPageView {
    @InjectView(R.id.mall_webView)
    WebView mall_webView;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Re-assigned from PreferencesUtil.getInstance in many places, with either the application or
     * the activity as context, before the login state or the username is read.
     */
    public PreferencesUtil preferencesUtil;
    /**
     * Login flag from preferences. It is re-read just before each page load, so a login completed
     * in LoginActivity is seen.
     */
    private Boolean isLogin;
    /**
     * Intent extra "page": "0" selects the index action and "1" the integralMallHome action. With
     * any other value, handler and onActivityResult load no page.
     */
    private String page;
    public String userid;
    public String username;
    private IWebPageView mIWebPageView;
    private CustomWebChromeClient mWebChromeClient;
    private Tencent mTencent;
    /**
     * Output of DESUtils.jiaMi for the latest timestamped query string, added as the code
     * parameter when the user is logged in.
     */
    public String code;
    /**
     * Set by the page through WebViewLogin.Login and read back when handler builds the post-login
     * query string for message 2.
     */
    public String directUrl;
    public String parameter;
    public String userLogin;
    /**
     * These fields carry a WeChat share from the WXShare worker thread to handler message 3; thumb
     * holds the image scaled to 120x120.
     */
    private String title;
    private String url;
    private String jianjie;
    private String string;
    private String image;
    Bitmap thumb = null;
    private IWXAPI api;
    /**
     * Key passed to DESUtils.jiaMi for every code value.
     */
    private static String PASSWORD = "";
    @InjectView(R.id.myProgressBar)
    ProgressBar bar;
    private WebSettings settings;
    /**
     * Set once the staged progress animation reaches 900. startProgress90to100 starts at that
     * point only when mPageFinish is already true.
     */
    public boolean mProgress90;
    public boolean mPageFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView so that the injected ids exist in the
        // inflated layout.
        setContentView(R.layout.activity_mall);
        butterknife.ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this.getApplication());
        isLogin = preferencesUtil.isLogin();
        // getExtras() must return a bundle with a "page" entry, because the many page.equals calls
        // assume page is non-null.
        page = getIntent().getExtras().getString("page");
        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", getApplicationContext());
        // initView must run before the thread below starts, because handler reads settings when
        // the first message arrives.
        initView();
        // The network request runs off the main thread. Only the server time is used, taken from
        // the response's Date header.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL ua = null;
                try {
                    ua = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                    URLConnection uc = ua.openConnection();
                    uc.connect();
                    // getDate gives the Date header in milliseconds since the epoch, or 0 when the
                    // header is absent, so a missing header still yields a message with time "0".
                    long ld = uc.getDate();
                /*以下代码是关于Message消息传递的
                 * 我们在另一个线程当中不能修改我们的UI主线程
                 * 要修改必须发消息*/
                    Message msg = new Message();
                    // arg1 1 marks the first load after start; 2 is the reload after login and 3
                    // is the WeChat share.
                    msg.arg1 = 1;
                    Bundle data = new Bundle();
                    data.putString("time", ld + "");
                    msg.setData(data);
                    handler.sendMessage(msg);

                } catch (MalformedURLException e) {
                    ErrorLogger.log(e);
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }

            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage may touch the WebView; worker threads send their results to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                Bundle data = msg.getData();
                String time = data.getString("time");
                Log.i("", time);

                preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                userid = preferencesUtil.getUserId();
                username = preferencesUtil.getUsername();
                Log.i("", username);
                String source = username + "_#_" + time;

                // Query string for message 1. For example, username u1 and time 12345 give
                // "username=u1&timestamp=12345&", which DESUtils.jiaMi turns into code.
                String str = "username=" + username + "&timestamp=" + time + "&";
                code = DESUtils.jiaMi(str, PASSWORD);
                // Index action: logged-in users get ?code=...&tag=1 appended, and logged-out users
                // get the bare URL.
                if (page.equals("0")) {
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    if (isLogin == true) {
                        Log.i("", "");
                        if ("http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/index.action".contains("partner.example")
                                || "http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {

                            // The user agent gains a //#parameter[username=...,tag=1] block
                            // carrying the stored username. It is built on the current agent
                            // string, which settings holds from initView.
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + preferencesUtil.getUsername() + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/index.action" + "?code=" + code + "&tag=" + "1");
                    } else {
                        Log.i("", "");
                        if ("http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/index.action".contains("partner.example")
                                || "http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/index.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {

                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            // The logged-out variant leaves the username slot in the user agent
                            // block blank.
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + "" + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/index.action");
                    }
                }
                // integralMallHome action: logged-in loads carry ?code=...&tag=1, and logged-out
                // loads carry only ?tag=1.
                if (page.equals("1")) {
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    Log.i("", "http://mall.example/m/integral/integralMallHome.action");
                    if (isLogin == true) {
                        Log.i("", "");
                        if ("http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("partner.example")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + preferencesUtil.getUsername() + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/integral/integralMallHome.action" + "?code=" + code + "&tag=" + "1");
                    } else {
                        Log.i("", "");
                        if ("http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("partner.example")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + "" + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/integral/integralMallHome.action" + "?tag=" + "1");
                    }
                }
            }
            // Message 2 follows a LoginActivity result of 121 and also carries the directUrl and
            // parameter that the page passed to Login.
            if (msg.arg1 == 2) {
                Bundle data = msg.getData();
                String time = data.getString("time");
                Log.i("", time);

                preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                userid = preferencesUtil.getUserId();
                username = preferencesUtil.getUsername();
                Log.i("", username);
                String source = username + "_#_" + time;

                String str = "username=" + username + "&timestamp=" + time + "&" + "directUrl=" + directUrl + "&" + "parameter=" + parameter;
                // str3 repeats str with a trailing "&" so that "code=" can follow it. For example,
                // u1, 12345, directUrl d and parameter p give
                // "username=u1&timestamp=12345&directUrl=d&parameter=p&". code is computed from
                // str, without that final "&".
                String str3 = "username=" + username + "&timestamp=" + time + "&" + "directUrl=" + directUrl + "&" + "parameter=" + parameter + "&";
                code = DESUtils.jiaMi(str, PASSWORD);
                if (page.equals("0")) {
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    if (isLogin == true) {
                        Log.i("", "");
                        if ("http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/androidLogin.action".contains("partner.example")
                                || "http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + preferencesUtil.getUsername() + "," + "tag=" + "1" + "]");
                        }
                        // The logged-in load sends the plain fields followed by code: the
                        // androidLogin action + "?" + str3 + "code=" + code + "&tag=1".
                        mall_webView.loadUrl("http://mall.example/m/androidLogin.action" + "?" + str3 + "code=" + code + "&tag=" + "1");
                    } else {
                        Log.i("", "");
                        if ("http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/androidLogin.action".contains("partner.example")
                                || "http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/androidLogin.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + "" + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/androidLogin.action" + "?tag=" + "1");
                    }
                }
                if (page.equals("1")) {
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    Log.i("", "http://mall.example/m/integral/integralMallHome.action");
                    if (isLogin == true) {
                        Log.i("", "");
                        if ("http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("partner.example")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + preferencesUtil.getUsername() + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/integral/integralMallHome.action" + "?" + str3 + "code=" + code + "&tag=" + "1");
                    } else {
                        Log.i("", "");
                        if ("http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("partner.example")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("")
                                || "http://mall.example/m/integral/integralMallHome.action".contains("hosting.example")) {
                            String ua = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(MallActivity.this);
                            // Unlike the other logged-out branches, this one puts the stored
                            // username into the user agent block.
                            settings.setUserAgentString(ua + "//#parameter[" + "username=" + preferencesUtil.getUsername() + "," + "tag=" + "1" + "]");
                        }
                        mall_webView.loadUrl("http://mall.example/m/integral/integralMallHome.action" + "?tag=" + "1");
                    }
                }
            }
            // Message 3 is sent by WXShare only after thumb is ready, so title, url, jianjie,
            // string and thumb are all set when it runs.
            if (msg.arg1 == 3) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg2 = new WXMediaMessage(webpage);
                msg2.title = title;
                msg2.description = jianjie;
                msg2.thumbData = Util.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg2;
                // string picks the scene: "1" sets 1, "0" sets 0, and any other value leaves
                // req.scene at its default.
                if (string.equals("1")) {
                    req.scene = 1;
                }
                if (string.equals("0")) {
                    req.scene = 0;
                }
                api.registerApp("");
                api.sendReq(req);
            }
        }
    };

    /**
     * QQ回调
     */
    IUiListener qZoneShareListener = new IUiListener() {

        @Override
        public void onError(UiError e) {
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(MallActivity.this, "", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel() {

            Toast.makeText(MallActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and consumes the key; only when there is no history
        // does it close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mall_webView.canGoBack()) {
            // 返回键退回
            mall_webView.goBack();
            return true;
        }
        // Resets the mall state to "0" and returns result 101 to the caller before finishing. The
        // event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            preferencesUtil.setMallState("0");
            setResult(101, new Intent());
            this.finish();
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Wires the toolbar buttons and the WebView: a chrome client that also receives file chooser
     * results, three JavaScript bridges, storage, zoom and viewport settings, and a WebViewClient
     * that routes payment, dial and WeChat links.
     */
    private void initView() {
        if (page.equals("0")) {
            toolbar_title.setText("");
        }
        if (page.equals("1")) {
            toolbar_title.setText("");
        }
        left_back.setOnClickListener(this);
        right_guanbi.setOnClickListener(this);

        mWebChromeClient = new CustomWebChromeClient(this);
        mall_webView.setWebChromeClient(mWebChromeClient);
        // onPageFinished reaches hindProgressBar through this reference to the activity itself.
        mIWebPageView = this;

        settings = mall_webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // login, WXShare and qqShare are the names page scripts use to reach these bridge objects.
        mall_webView.addJavascriptInterface(new WebViewLogin(), "login");
        mall_webView.addJavascriptInterface(new WeiXinFenXiang(), "WXShare");
        mall_webView.addJavascriptInterface(new QQFenXiang(), "qqShare");
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        // Gives the WebView database a private app directory as its path.
        String appCachePath = this.getApplicationContext().getDir("", MODE_PRIVATE).getPath();
        settings.setDatabasePath(appCachePath);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mall_webView.setVerticalScrollbarOverlay(true);
        settings.setSupportZoom(false);
        mall_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Alipay's PayTask inspects every URL first. When payInterceptorWithUrl accepts
                // it, the SDK handles the payment and the method returns false; the callback later
                // loads the return URL if one is given.
                if (new PayTask(MallActivity.this).payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(com.alipay.sdk.util.H5PayResultModel result) {
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            // The return URL is loaded through runOnUiThread, since WebView calls
                            // belong on the UI thread.
                            MallActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                })) {
                    // 支付拦截到交给sdk
                    return false;
                } else if (url.startsWith("tel:")) {
                    // Takes the text after the last "/ ". When that pair is absent, lastIndexOf is
                    // -1 and the whole URL is kept, so "tel:123" stays "tel:123" and becomes the
                    // dial URI.
                    String mobile = url.substring(url.lastIndexOf("/ ") + 1);// 取得手机号码
                    Log.e("mobile----------->", mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(mobile));
                    // The dialer starts only when CALL_PHONE is already granted; otherwise only a
                    // permission request with code 1 is made here.
                    if (ActivityCompat.checkSelfPermission(MallActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(MallActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }

                    return true;

                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://home.example");
                    Log.i("", url);
                    /**
                     *微信支付，解析intent协议
                     */
                    try {
                        if (url.startsWith("weixin://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                    view.loadUrl(url, extraHeaders);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("", "Started");
                super.onPageStarted(view, url, favicon);
            }

            // Hides the progress bar through mIWebPageView as soon as any page finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("", "Started");
                mIWebPageView.hindProgressBar();
                super.onPageFinished(view, url);
            }
        });

    }


    /**
     * left_back mirrors the back key, trying the history first and then closing. right_guanbi
     * always closes with mall state "0" and result 101. Both closing paths put
     * FLAG_ACTIVITY_CLEAR_TOP on the result intent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                if (mall_webView.canGoBack()) {
                    // 返回键退回
                    mall_webView.goBack();
                }

                else {
                    preferencesUtil.setMallState("0");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(101, intent);
                    this.finish();
                }
                break;
            case R.id.right_guanbi:
                preferencesUtil.setMallState("0");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                setResult(101, intent);
                this.finish();
                break;
        }
    }

    /**
     * Clears every X5 cookie, detaches both clients, turns off JavaScript and clears the cache, so
     * the next mall visit starts without stored cookies or cache.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieSyncManager.createInstance has to come before getInstance, which the sync call
        // below uses.
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(this);
        com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();
        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        mall_webView.setWebChromeClient(null);
        mall_webView.setWebViewClient(null);
        mall_webView.getSettings().setJavaScriptEnabled(false);
        mall_webView.clearCache(true);
    }

    /**
     * Page script calls login.Login(directUrl, parameter) to ask for a native login. Both values
     * are kept on the activity for message 2, and LoginActivity is started with page "121" and
     * request code 102, whose result onActivityResult handles.
     */
    public class WebViewLogin {
        @JavascriptInterface
        public void Login(final String directUrl, final String parameter) {
            MallActivity.this.directUrl = directUrl;
            MallActivity.this.parameter = parameter;

            Intent intent = new Intent();
            intent.putExtra("page", "121");
            preferencesUtil.setMallState("0");
            intent.setClass(MallActivity.this, LoginActivity.class);
            startActivityForResult(intent, 102);

        }
    }

    /**
     * WXShare copies its arguments into activity fields and downloads imgUrl on a new thread,
     * since GetLocalOrNetBitmap does network I/O. After scaling the image to 120x120, it sends
     * message 3 so that handler builds and sends the WeChat request.
     */
    public class WeiXinFenXiang {
        @JavascriptInterface
        public void WXShare(final String shareTitle, final String desc, final String link, final String imgUrl, final String str) {

            new Thread(new Runnable() {

                @Override
                public void run() {
                    title = shareTitle;
                    url = link;
                    image = imgUrl;
                    jianjie = desc;
                    string = str;
                    Bitmap bitmap = GetLocalOrNetBitmap(image);
                    // no thumbnail could be loaded, so nothing is shared
                    if (bitmap == null) {
                        return;
                    }
                    thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    Message m = handler.obtainMessage();
                    m.arg1 = 3;
                    handler.sendMessage(m);
                }

            }).start();

        }
    }

    /**
     * Both methods build a Bundle from the page's arguments and pass it to the Tencent instance
     * made in onCreate. shareToQQ uses an inline BaseUiListener, and shareToQzone uses the shared
     * qZoneShareListener.
     */
    public class QQFenXiang {
        @JavascriptInterface
        public void QQShare(String title, String des, String fileLocation, String imagePath) {
            Bundle params = new Bundle();
            params.putString("title", title);// 标题
            params.putString("summary", des);// 摘要
            params.putString("targetUrl", fileLocation);// 内容地址
            params.putString("imageUrl", imagePath);// 网络图片地址
            params.putString("appName", "");// 应用名称
            mTencent.shareToQQ(MallActivity.this, params, new BaseUiListener() {
                @Override
                protected void doComplete(Object o) {
                    // The response is cast to JSONObject. A success toast shows only when the read
                    // field equals "0", and a missing field ends in the logged JSONException.
                    JSONObject obj = (JSONObject) o;
                    try {
                        if (obj.getString("").equals("0")) {
                            Toast.makeText(MallActivity.this, "", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    Toast.makeText(MallActivity.this,
                            "" + uiError.errorCode + ", msg:" + uiError.errorMessage + ", detail:" + uiError.errorDetail, Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onCancel() {
                    Toast.makeText(MallActivity.this, "", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @JavascriptInterface
        public void shareToQzone(String title, String des, String fileLocation, String imagePath) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            // 标题
            params.putString("title", title);
            // 摘要
            params.putString("summary", des);
            // 内容地址
            params.putString("targetUrl", fileLocation);
            // 网络图片地址
            ArrayList<String> imageUrls = new ArrayList<String>();
            // The single imagePath is wrapped in a one-element list, because this Qzone call is
            // given image URLs as a string list.
            imageUrls.add(imagePath);
            params.putStringArrayList("imageUrl", imageUrls);
            mTencent.shareToQzone(MallActivity.this, params, qZoneShareListener);
        }
    }

    /**
     * onComplete forwards to doComplete, so subclasses can override only the success step; all
     * three callbacks do nothing by default.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            doComplete(o);
        }

        protected void doComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Downloads the URL, after OkHttpClientManager.rewrite, into memory and decodes it. It returns
     * null on any IOException, including a malformed URL, and also when BitmapFactory cannot
     * decode the bytes; WXShare then shares nothing.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap;
        try {
            BufferedInputStream in = new BufferedInputStream(new URL(OkHttpClientManager.rewrite(url)).openStream(), 1024);
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);

            copy(in, out);
            // flush pushes the last buffered bytes, up to 1024, into dataStream before toByteArray
            // reads it.
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            ErrorLogger.log(e);
            return null;
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Since read may return fewer bytes than the
     * buffer holds, only the bytes actually read are written.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }


    /**
     * These IWebPageView callbacks are left empty here.
     */
    @Override
    public void hindVideoFullView() {

    }

    @Override
    public void showVideoFullView() {

    }

    @Override
    public void fullViewAddView(View view) {

    }

    @Override
    public void showWebView() {

    }

    @Override
    public void hindWebView() {

    }

    /**
     * Starting progress runs only the first stage of the staged animation.
     */
    @Override
    public void startProgress() {
        startProgress90();
    }

    @Override
    public void progressChanged(int newProgress) {

    }

    /**
     * Hides the bar at once, wherever the staged animation is; onPageFinished calls it.
     */
    @Override
    public void hindProgressBar() {
        bar.setVisibility(View.GONE);
    }

    /**
     * Posts 900 delayed updates at once: step i sets progress i+1 after (i+1)*2 ms, so progress 1
     * shows at 2 ms, 450 at 900 ms and 900 at 1800 ms. At 900 it sets mProgress90 and continues to
     * the final stage only if mPageFinish is true.
     */
    public void startProgress90() {
        for (int i = 0; i < 900; i++) {
            final int progress = i + 1;
            int delayMillis = ((i + 1) * 2);
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(progress);
                    if (progress == 900) {
                        mProgress90 = true;
                        if (mPageFinish) {
                            startProgress90to100();
                        }

                    }
                }

            }, delayMillis);

        }
    }

    /**
     * Delays count from this call, not from the first stage: i=900 sets 901 after 1802 ms, and
     * i=999 sets 1000 after 2000 ms, when the bar is hidden. The loop runs through i=1000, posting
     * 1001 at 2002 ms.
     */
    public void startProgress90to100() {
        for (int i = 900; i <= 1000; i++) {
            final int progress = i + 1;
            int delayMillis = ((i + 1) * 2);
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(progress);
                    if (progress == 1000) {
                        bar.setVisibility(View.GONE);
                    }
                }

            }, delayMillis);
        }
    }

    @Override
    public void addImageClickListener() {

    }

    /**
     * Forwards file chooser results to mWebChromeClient, then handles login request 102. Result
     * 121 repeats the server-time fetch and sends message 2; any other result reloads the index
     * action only when page is "0" and the user is still logged out.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CustomWebChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            mWebChromeClient.handleSingleResult(data, resultCode);
        } else if (requestCode == CustomWebChromeClient.FILE_CHOOSER_ARRAY_REQUEST_CODE) {
            mWebChromeClient.handleMultiResult(data, resultCode);
        }
        if (requestCode == 102) {
            if (resultCode == 121) {
                // The same off-main-thread time fetch as in onCreate, but tagged arg1 2 so that
                // handler builds the directUrl and parameter query.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        URL ua = null;
                        try {
                            ua = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                            URLConnection uc = ua.openConnection();
                            uc.connect();
                            long ld = uc.getDate();
                    /*以下代码是关于Message消息传递的
                     * 我们在另一个线程当中不能修改我们的UI主线程
                     * 要修改必须发消息*/
                            Message msg = new Message();
                            msg.arg1 = 2;
                            Bundle data = new Bundle();
                            data.putString("time", ld + "");
                            msg.setData(data);
                            handler.sendMessage(msg);
                        } catch (MalformedURLException e) {
                            ErrorLogger.log(e);
                        } catch (IOException e) {
                            ErrorLogger.log(e);
                        }

                    }
                }).start();


            } else {
                if (page.equals("0")) {
                    Log.i("", "http://mall.example/m/index.action");
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    if (isLogin == true) {
                        Log.i("", "");
                    } else {
                        Log.i("", "");
                        mall_webView.loadUrl("http://mall.example/m/index.action");
                    }
                }
                if (page.equals("1")) {
                    Log.i("", "http://mall.example/m/integral/integralMallHome.action");
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    if (isLogin == true) {
                        Log.i("", "");
                    } else {
                        Log.i("", "");
                    }
                }


            }
        }
    }


}
