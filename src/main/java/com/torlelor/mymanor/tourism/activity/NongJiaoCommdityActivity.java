/*
 * Shows a shop web page in a com.tencent.smtt.sdk WebView and signs the stored user in to it.
 * onCreate binds the views and starts a thread that reads the Date header of a remote response,
 * and initView configures the WebView. The thread posts that time to handler, which builds a query
 * from the saved user name and the time, passes it through DESUtils.jiaMi, tags the user agent and
 * loads the item list (arg1 1). When page script calls login.Login, LoginActivity is started with
 * request code 102. A result of 121 repeats the time fetch with arg1 2, and handler then loads the
 * login action with directUrl, parameter and the new code. In both paths the page extra, "0" or
 * "1", chooses the branch.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

import preferences.PreferencesUtil;

import logging.ErrorLogger;

import android.util.SparseArray;

import com.alipay.sdk.util.H5PayResultModel;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CustomWebChromeClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.tourism.view.DESUtils;
import com.torlelor.mymanor.tourism.view.IWebPageView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields link the steps: Login writes directUrl and parameter, and the arg1 2 branch of
 * handler reads them. initView sets settings and baseUserAgent, and handler reads both when it
 * rewrites the user agent.
 */
public class NongJiaoCommdityActivity extends BasePresentActivity implements View.OnClickListener, IWebPageView{

    @InjectView(R.id.mall_webView)
    WebView mall_webView;
    /**
     * This client is set on the WebView in initView and is then replaced there by an anonymous
     * WebChromeClient.
     */
    private CustomWebChromeClient mWebChromeClient;
    private IWebPageView mIWebPageView;
    /**
     * initView captures these WebView settings, and handler rewrites their user agent string, so
     * initView has to run before any message is handled.
     */
    private WebSettings settings;
    @InjectView(R.id.toolbar2)
    Toolbar toolbar2;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    public PreferencesUtil preferencesUtil;
    /**
     * Holds the output of DESUtils.jiaMi for the user-name and timestamp query. It is recomputed
     * on every handler message and is appended as the code parameter of the logged-in URLs.
     */
    public String code;
    private Boolean isLogin;
    /**
     * Comes from the "page" extra of the starting intent. Only "0" and "1" lead handler to load a
     * URL, so with any other value the WebView stays empty after the first message.
     */
    private String page;
    public String userid;
    public String username;
    private static String PASSWORD="CHANGEME";
    /**
     * WebViewLogin.Login sets this from page script, and it survives the round trip through
     * LoginActivity until the arg1 2 query in handler reads it.
     */
    public String directUrl;
    public String parameter;
    public boolean mPageFinish;
    public boolean mProgress90;
    public String userLogin;
    /**
     * Holds the user agent the WebView reported before any suffix was added. handler restores it
     * first on every message.
     */
    private String baseUserAgent;
    /**
     * onDestroy sets this. handler ignores every message once it is true, because a fetch thread
     * can still post after the queue has been cleared and the WebView destroyed.
     */
    private boolean mDestroyed;

    /**
     * The handler is created with the activity on its main thread, so it processes messages there
     * and every branch can touch the WebView. A message with arg1 1 comes from the onCreate fetch,
     * and one with arg1 2 comes from the fetch that follows a 121 login result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mDestroyed) {
                return;
            }
            // Resetting to the base agent first means each suffix added below is applied to the
            // base string, not on top of the suffix from an earlier message.
            settings.setUserAgentString(baseUserAgent);
            if (msg.arg1 == 1) {
                // The time is the server's Date header in milliseconds, as text, for example
                // "1700000000000".
                String time = msg.getData().getString("time");
                Log.i("时间",time);
                preferencesUtil=PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                userid = preferencesUtil.getUserId();
                username = preferencesUtil.getUserName();
                Log.i("时间",username);
                String userTime = username+"_#_"+time;//用户名_#_时间戳
                // For user name u1 and that time, this gives
                // "username=u1&timestamp=1700000000000&", including the trailing &. code is the
                // encrypted form of this string.
                String upadate = "username="+username+"&timestamp="+time+"&";
                code= DESUtils.jiaMi(upadate,PASSWORD);
                // If page is neither "0" nor "1", both blocks are skipped and this message loads
                // nothing.
                if (page.equals("0")){
                    if("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("greenmarket.example")||
                            "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("weekendmarket.example")||
                            "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("bluemarket.example")||
                            "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("192.168.1.")){
                        String user = settings.getUserAgentString();
                        preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                        settings.setUserAgentString(user+"//#"+preferencesUtil.getUserName());
                        settings.setUserAgentString(user+"parameter[tag=1]");

                    }
                    preferencesUtil=PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    // Logged-in users get the item list with code appended. Others get it without
                    // code, and their agent carries an empty username.
                    if (isLogin){
                        Log.i("是否登录","是");
                        if("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("192.168.1.")){
                            String user = baseUserAgent;
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            // With base agent B and user u1, the agent becomes
                            // "B//#parameter[username=u1,tag=1]".
                            settings.setUserAgentString(user+"//#parameter[username="+preferencesUtil.getUserName()+",tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee&code="+code);
                    }else{
                        Log.i("是否登录","否");
                        if("http://shop.greenmarket.example/m/index.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("192.168.1.")||
                                "http://shop.greenmarket.example/m/integral/integralMallHome.action".contains("greenmarket.platform.example")){
                            String user = baseUserAgent;
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            // The logged-out agent has an empty username field:
                            // "B//#parameter[username=,tag=1]".
                            settings.setUserAgentString(user+"//#parameter[username=,tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee");
                    }
                }
                // For this message, page "1" loads the same item-list URLs as page "0". Only the
                // logged text differs.
                if (page.equals("1")){
                    preferencesUtil=PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    Log.i("什么值","http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee&tag=1");
                    if (isLogin){
                        Log.i("是否登录","是");
                        if("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee".contains("192.168.1.")){
                            // Reading the agent back returns the base string that was restored at
                            // the top of handleMessage, so the result matches the page "0" branch.
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username="+preferencesUtil.getUserName()+",tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee&code="+code);
                    }else{
                        Log.i("是否登录","否");
                        if("http://shop.greenmarket.example/m/index.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("192.168.1.")||
                                "http://shop.greenmarket.example/m/integral/integralMallHome.action".contains("greenmarket.platform.example")){
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username=,tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee");
                    }
                }
            }
            // The second message signs directUrl and parameter along with the user name and time,
            // so the login action receives all four values.
            if (msg.arg1 == 2) {
                String time= msg.getData().getString("time");
                Log.i("时间",time);
                preferencesUtil=PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                userid = preferencesUtil.getUserId();
                username = preferencesUtil.getUserName();
                Log.i("时间",username);
                String userTime = username+"_#_"+time;//用户名_#_时间戳
                // upadate, the text that gets encrypted, has no trailing &. join has one because
                // it is placed just before "code=". For example, directUrl /a and parameter x give
                // "androidLogin.action?username=u1&timestamp=T&directUrl=/a&parameter=x&code=C".
                String upadate = "username="+username+"&timestamp="+time+"&"+"directUrl="+directUrl+"&parameter="+parameter;
                String join = "username="+username+"&timestamp="+time+"&"+"directUrl="+directUrl+"&parameter="+parameter+"&";
                code= DESUtils.jiaMi(upadate,PASSWORD);
                if (page.equals("0")){
                    preferencesUtil=PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    if (isLogin){
                        Log.i("是否登录","是");
                        if("http://shop.greenmarket.example/m/androidLogin.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("192.168.1.")){
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username="+preferencesUtil.getUserName()+",tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/androidLogin.action?"+join+"code="+code);
                    }else{
                        Log.i("是否登录","否");
                        if("http://shop.greenmarket.example/m/index.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("192.168.1.")||
                                "http://shop.greenmarket.example/m/integral/integralMallHome.action".contains("greenmarket.platform.example")){
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username=,tag=1]");

                        }
                        // Without a login, only the bare login action is loaded, with no query at
                        // all.
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/androidLogin.action");
                    }

                }
                // Page "1" loads the same login URLs as page "0" here. The two branches differ
                // only in the value they log.
                if (page.equals("1")){

                    Log.i("什么值","http://shop.greenmarket.example/m/integral/integralMallHome.action");
                    preferencesUtil=PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    if (isLogin){
                        Log.i("是否登录","是");
                        if("http://shop.greenmarket.example/m/androidLogin.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/androidLogin.action".contains("192.168.1.")){
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username="+preferencesUtil.getUserName()+",tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/androidLogin.action?"+join+"code="+code);
                    }else{
                        Log.i("是否登录","否");
                        if("http://shop.greenmarket.example/m/index.action".contains("greenmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("weekendmarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("bluemarket.example")||
                                "http://shop.greenmarket.example/m/index.action".contains("192.168.1.")||
                                "http://shop.greenmarket.example/m/integral/integralMallHome.action".contains("greenmarket.platform.example")){
                            String user = settings.getUserAgentString();
                            preferencesUtil = PreferencesUtil.getInstance(NongJiaoCommdityActivity.this);
                            settings.setUserAgentString(user+"//#parameter[username=,tag=1]");

                        }
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/androidLogin.action");
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_jiao_commdity);
        // preferencesUtil is assigned here, before any page can call WebViewLogin.Login, and Login
        // relies on it.
        preferencesUtil=PreferencesUtil.getInstance(getApplication());
        isLogin = preferencesUtil.isLoggedIn();
        // The views must be bound before initView reads them.
        ButterKnife.inject(this);
        // The network request runs off the main thread, and the time comes back through handler.
        // On a MalformedURLException or IOException the error is only logged and nothing is
        // posted, so no page is loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;//取得资源对象

                try {
                    // The connection is opened only to read the Date header of its response.
                    url = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect(); //发出连接
                    // getDate returns 0 when the header is missing, and "0" would then be sent as
                    // the timestamp.
                    long ld = uc.getDate(); //取得网站日期时间

                    final Message message=new Message();
                    message.arg1=1;
                    Bundle bundle=new Bundle();
                    bundle.putString("time",ld+"");
                    message.setData(bundle);
                    // handler processes this on the main thread only after onCreate returns, so by
                    // then initView has set settings and baseUserAgent, and page has been read.
                    handler.sendMessage(message);

                } catch (MalformedURLException e) {
                    ErrorLogger.log(e);
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();

        Bundle bundle = getIntent().getExtras();
        // page is read after the thread starts, but it is still set before handler can run, for
        // the same main-thread reason.
        page = bundle.getString("page");
        initView();
    }

    /**
     * The back key first walks the WebView history. Only when there is no history does it finish
     * the activity, and the key is still passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK&&mall_webView.canGoBack()){
            mall_webView.goBack();// 返回前一个页面
            return true;
        }

        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        toolbar_title.setText("长河交易所");
        // The toolbar's navigation button follows the same rule as the back key: go back in the
        // page history if possible, otherwise close.
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mall_webView.canGoBack()){
                    mall_webView.goBack();
                }else {
                    finish();
                }
            }
        });
        // The close button finishes the activity through onClick, whatever the page history holds.
        right_guanbi.setOnClickListener(this);
        mWebChromeClient = new CustomWebChromeClient(this);
        mall_webView.setWebChromeClient(mWebChromeClient);

        mIWebPageView = this;
        settings = mall_webView.getSettings();
        // The agent is captured before any suffix is added, and this is the value handler resets
        // to.
        baseUserAgent = settings.getUserAgentString();

        // Page script reaches WebViewLogin as the global object login, for example
        // login.Login(url, param).
        mall_webView.addJavascriptInterface(new NongJiaoCommdityActivity.WebViewLogin(), "login");


        // 支持插件
        settings.setDomStorageEnabled(true);

        // 启动应用缓存
        settings.setJavaScriptEnabled(true);

        // 设置屏幕自适应
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);

        // 设置缓存的存放路径
        String cacheDirPath = getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(cacheDirPath);

        // 5L * 1024 * 1024 is 5,242,880 bytes. The L suffix keeps the product a long.
        settings.setAppCacheMaxSize(5L * 1024 * 1024);
        // 设置缓存模式
        settings.setCacheMode(-1);

        // 用对话框显示网页的 alert、confirm 和 prompt
        final SparseArray<Boolean> mProgress = new SparseArray<>();
        // A WebView holds one chrome client, so this anonymous client replaces mWebChromeClient,
        // and the page's JavaScript dialogs go through the methods below.
        mall_webView.setWebChromeClient(new WebChromeClient() {


            // Returning true tells the WebView that the alert is handled. Because the dialog
            // cannot be cancelled, the script resumes only when OK calls confirm.
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(NongJiaoCommdityActivity.this);
                b.setTitle("青禾商城提示您：");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });
                b.setCancelable(false);
                b.create().show();
                return true;

            }

            // OK maps to confirm, which is true in the script's confirm call, and Cancel maps to
            // cancel, which is false.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(NongJiaoCommdityActivity.this);
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                b.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
                b.create().show();
                return true;
            }

            // The prompt dialog is built from prompt_dialog, with the message shown and the input
            // pre-filled with defaultValue. OK returns the edited text to the script's prompt
            // call, and Cancel makes that call return null.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, final JsPromptResult result) {
                final View v = View.inflate(NongJiaoCommdityActivity.this,
                        R.layout.prompt_dialog, null);
                ((TextView) v.findViewById(R.id.prompt_message_text))
                        .setText(message);
                ((EditText) v.findViewById(R.id.prompt_input_field)).setText(defaultValue);

                AlertDialog.Builder b = new AlertDialog.Builder(NongJiaoCommdityActivity.this);
                b.setView(v);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String value = ((EditText) v
                                        .findViewById(R.id.prompt_input_field))
                                        .getText().toString();
                                result.confirm(value);

                            }
                        });
                b.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
                b.create().show();
                return true;
            }

        });

        mall_webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                // 优先使用支付宝拦截支付
                PayTask alipay = new PayTask(NongJiaoCommdityActivity.this);
                boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {

                        final String resultUrl = result.getReturnUrl();
                        if (!TextUtils.isEmpty(resultUrl)) {
                            NongJiaoCommdityActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(resultUrl);
                                }
                            });

                        }
                    }
                });

                if (url.startsWith("tel:")) {
                    String mobile = url.substring(url.lastIndexOf("/")+1);
                    Log.e("mobile----------->",mobile);
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse(mobile));
                    //获取拨打电话权限
                    if (ActivityCompat.checkSelfPermission(NongJiaoCommdityActivity.this, Manifest.permission.CALL_PHONE) ==
                            PackageManager.PERMISSION_GRANTED) {
                        startActivity(i);
                    } else {
                        ActivityCompat.requestPermissions(NongJiaoCommdityActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    return true;
                }


                // An intercepted URL is left to PayTask, and nothing is loaded here.
                if (!isIntercepted) {
                    //添加头信息
                    String host = "http://greenmarket.example";

                    Map<String, String> extraHeaders = new HashMap<>();
                    // Every URL loaded by this method carries the fixed host as its Referer.
                    extraHeaders.put("Referer", host);
                    Log.i("url的值未拦截",url);
                    // A URL with this pay scheme is handed, through ACTION_VIEW, to whichever app
                    // claims it. startActivity throws if no app does.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return false;
                    }else {
                        // Loading the URL here with the header and returning true stops the
                        // WebView from loading the same URL a second time without the header.
                        view.loadUrl(url, extraHeaders);
                    }
                }

                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so only its id is handled.
        switch (v.getId()){
            case R.id.right_guanbi:
                finish();
                break;

        }
    }
    /**
     * initView exposes this object to page script. Login stores its two arguments for the later
     * signed login URL and opens LoginActivity with page "121" and request code 102.
     * onActivityResult matches that code.
     */
    public class WebViewLogin{
        @JavascriptInterface
        public void Login(String u,String p){
            directUrl=u;
            parameter=p;
            Intent intent=new Intent();
            intent.putExtra("page","121");
            // preferencesUtil was assigned in onCreate, so it is set by the time page script can
            // call this.
            preferencesUtil.setLoginFlag("0");
            intent.setClass(NongJiaoCommdityActivity.this, LoginActivity.class);
            startActivityForResult(intent, 102);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieSyncManager has to be created before getInstance is called on it in the sync step
        // below.
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(NongJiaoCommdityActivity.this);
        com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();
        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        mall_webView.setWebChromeClient(null);
        mall_webView.setWebViewClient(null);
        mall_webView.getSettings().setJavaScriptEnabled(false);
        mall_webView.clearCache(true);
        // The flag is set and the queue cleared before destroy, so a late handler message cannot
        // touch the destroyed WebView.
        mDestroyed = true;
        handler.removeCallbacksAndMessages(null);
        mall_webView.destroy();
    }
    /**
     * 102 is the request code used by WebViewLogin.Login. A result of 121 starts a fresh time
     * fetch, and its arg1 2 makes handler load the login URL with the stored directUrl and
     * parameter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 102) {
            if(resultCode == 121) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        URL url = null;//取得资源对象
                        try {
                            url = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                            URLConnection uc = url.openConnection();//生成连接对象
                            uc.connect(); //发出连接
                            long ld = uc.getDate(); //取得网站日期时间

                            final Message message=new Message();
                            message.arg1=2;
                            Bundle bundle=new Bundle();
                            bundle.putString("time",ld+"");
                            message.setData(bundle);
                            handler.sendMessage(message);

                        } catch (MalformedURLException e) {
                            ErrorLogger.log(e);
                        } catch (IOException e) {
                            ErrorLogger.log(e);
                        }
                    }
                }).start();
            }else{
                // For any other result, page "0" reloads the item list only when the user is
                // logged out. Page "1", and page "0" with a logged-in user, leave the current page
                // as it is.
                if (page.equals("0")) {
                    Log.i("什么值", "http://shop.greenmarket.example/m/index.action");
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    if (isLogin) {
                        Log.i("是否登录", "是");

                    } else {
                        Log.i("是否登录", "否");
                        mall_webView.loadUrl("http://shop.greenmarket.example/m/pifa/gotoItemList.action?entry=qlaee");
                    }
                }
                if (page.equals("1")) {
                    Log.i("什么值", "http://shop.greenmarket.example/m/integral/integralMallHome.action");
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLoggedIn();
                    if (isLogin) {
                        Log.i("是否登录", "是");

                    } else {
                        Log.i("是否登录", "否");

                    }
                }
            }
        }
    }

    /**
     * Every IWebPageView callback from here to the end of the class has an empty body, so calls to
     * them have no effect.
     */
    @Override
    public void progressChanged(int newProgress) {

    }

    @Override
    public void hindProgressBar() {

    }

    @Override
    public void showVideoFullView() {

    }

    @Override
    public void hindVideoFullView() {

    }

    @Override
    public void showWebView() {

    }


    /**
     * The view passed in is not added anywhere.
     */
    @Override
    public void fullViewAddView(View view) {

    }

    @Override
    public void startProgress() {

    }

    @Override
    public void addImageClickListener() {

    }

    @Override
    public void hindWebView() {

    }
}
