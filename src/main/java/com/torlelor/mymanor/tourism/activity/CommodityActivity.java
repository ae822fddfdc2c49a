/*
 * Shows a shop page in a WebView, using the URL from the intent, and signs the logged-in user into
 * it with a code built from the username and a server timestamp. onCreate binds views and sets up
 * the WebView clients, then reads the Date header of a remote host on a worker thread. The handler
 * gets that time as message 1 for the first load or message 2 after LoginActivity returns, then
 * configures the WebView, registers the JavaScript bridges and loads the page. The bridges let
 * page scripts open login, share to WeChat or QQ, open a scenic detail screen, or close the
 * activity.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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

import logging.ErrorLogger;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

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

/**
 * The activity passes itself as its own IWebPageView (mIWebPageView) and to CustomWebChromeClient.
 * Of the interface methods, only hindProgressBar and startProgress have bodies here.
 */
public class CommodityActivity extends BasePresentActivity implements View.OnClickListener ,IWebPageView {
    @InjectView(R.id.commodity_webView)
    WebView commodity_webView;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;//返回
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;//关闭
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;//标题
    /**
     * WeChat API handle. It is used only by handler's arg1 = 3 branch to send a webpage share.
     */
    private IWXAPI api;
    /**
     * Used by the QQFenXiang bridge for QQ and Qzone shares. Their results come back through
     * onActivityResult.
     */
    private Tencent mTencent;
   @InjectView(R.id.myProgressBar)
    ProgressBar bar;
    /**
     * Page URL read from the "url" intent extra. handler uses it for the first load and compares
     * its host with directUrl after login.
     */
    private String commodityUrl;
    private IWebPageView mIWebPageView;
    private CustomWebChromeClient mWebChromeClient;
    /**
     * directUrl and parameter are set by the login bridge before LoginActivity starts. handler's
     * arg1 = 2 branch reads them to rebuild the page the script asked for.
     */
    public String directUrl;
    public String parameter;
    private String username;
    /**
     * Read from the "TAG" intent extra. initView, onClick and onKeyDown call equals on it, so it
     * must not be null.
     */
    private String TAG;
     /**
      * Latest output of DESUtils.jiaMi. It is appended to the page URL as the code parameter.
      */
     private String code;
     private static String PASSWORD = "";
     private PreferencesUtil preferencesUtil;
     private Boolean isLogin;
    /**
     * url, title, image, jianjie and string are share fields. The WXShare bridge writes them on
     * its worker thread, and handler's arg1 = 3 branch reads them. string holds the scene, "1" or
     * "0".
     */
    private String url;
    private String title;
    private String image;
    private String jianjie;
    private String string;
    /**
     * Set true in onPageStarted and false in onPageFinished.
     */
    private boolean mIsPageLoading;
    /**
     * startProgress90 reads mPageFinish when its last step runs and sets mProgress90 at that same
     * step.
     */
    public boolean mPageFinish;
    public boolean mProgress90;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        preferencesUtil=PreferencesUtil.getInstance(this);
        //获取ApiId,第二个参数为你申请微信appId
        api = WXAPIFactory.createWXAPI(this, "");
        //初始化一下
        mTencent = Tencent.createInstance("", getApplicationContext());
        // getExtras returns null when the intent carries no extras, so callers must supply both
        // "url" and "TAG".
        Bundle extras = getIntent().getExtras();
        commodityUrl = extras.getString("url");
        Log.i("",commodityUrl);
        TAG = extras.getString("TAG");
        // inject must run after setContentView so the IDs resolve, and before initView, which uses
        // the injected fields.
        ButterKnife.inject(this);
        initView();
        //获取服务器时间戳；
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect();//发出连接
                    long ld = uc.getDate(); //取得网站日期时间
                    Message message = new Message();
                    message.arg1 = 1;
                    Bundle b = new Bundle();
                    b.putString("time", ld + "");
                    message.setData(b);
                    handler.sendMessage(message);
                } catch (MalformedURLException e) {
                    ErrorLogger.log(e);
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }).start();

    }
    private void initView() {
        // Each recognised TAG value sets the toolbar text. Any other value leaves the title as
        // laid out.
        if (TAG.equals("0")) {
            toolbar_title.setText("");
        }
        if (TAG.equals("1")) {
            toolbar_title.setText("");
        }
        if (TAG.equals("2")) {
            toolbar_title.setText("");
        }
        if (TAG.equals("3")) {
            toolbar_title.setText("");
        }
        left_back.setOnClickListener(this);
        right_guanbi.setOnClickListener(this);
        // 创建WebChromeClient子类的对象
        mWebChromeClient = new CustomWebChromeClient(this);
        commodity_webView.setWebChromeClient(mWebChromeClient);
        mIWebPageView = this;
        commodity_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("",url);
                // Every navigation is first offered to the Alipay PayTask. If the PayTask takes
                // the payment over and it yields a return URL, that URL is loaded through
                // runOnUiThread, because the callback may arrive on another thread.
                PayTask alipay=new PayTask(CommodityActivity.this);
                /**
                 * alipay.payInterceptorWithUrl用法如下：
                 * 传入H5网站中的支付链接，获取拦截url，进而进行支付宝支付。
                 * 接口返回true，说明已经进行了拦截支付。若接口返回false，则无需进行拦截支付。
                 */
                boolean isIntercepted=alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        final String url= result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });

                if(url.startsWith("tel:")){
                    String mobile=url.substring(url.lastIndexOf("/")+1);
                    Log.e("mobile----------->",mobile);
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    Uri data=Uri.parse(mobile);
                    intent.setData(data);
                    //判断是否有拨打电话权限
                    if(ActivityCompat.checkSelfPermission(CommodityActivity.this, Manifest.permission.CALL_PHONE)
                            ==PackageManager.PERMISSION_GRANTED){
                        startActivity(intent);
                    }else {
                        //请求拨打电话权限
                        ActivityCompat.requestPermissions(CommodityActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},1);
                    }
                    return true;
                }

                if(!isIntercepted) {
                    Map<String,String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer","http://shopsite.example");
                    Log.i("",url);
                    try {
                        if (url.startsWith("weixin://")) { //加载的url是微信url
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            CommodityActivity.this.startActivity(intent);
                        } else {
                            view.loadUrl(url,extraHeaders);
                        }
                    }catch(Exception e) {
                        return true;//没有安装微信，不能进行支付
                    }
                    return false;
                }else{
                    return false;
                }
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
                Log.e("", "Started");
                mIsPageLoading = false;
                // Goes through the IWebPageView reference set in initView, which is this activity.
                mIWebPageView.hindProgressBar();
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

                Log.e("", "Started");
                mIsPageLoading = true;

                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                Log.i("","");
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
                Log.i("","");
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.i("","");
               // Returning null lets the WebView fetch each resource itself.
               return null;
           }

        });

    }
    /**
     * Share thumbnail, written after scaling by the WXShare worker thread and read by the arg1 = 3
     * branch.
     */
    Bitmap thumb = null;
    /**
     * A Handler built without a Looper argument is bound to the looper of the thread that creates
     * it. Here that is the main thread that constructs the activity, so worker threads can hand
     * results back for WebView work. arg1 selects the case: 1 is the first load, 2 is the reload
     * after login, 3 is a WeChat share.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Cases 1 and 2 share the WebView setup below, so it runs again on every such message,
            // including after login.
            if (msg.arg1 == 1||msg.arg1 == 2) {
                String timestamp = msg.getData().getString("time");
                preferencesUtil = PreferencesUtil.getInstance(CommodityActivity.this);
                //获取用户名
                username = preferencesUtil.getUsername();
                Log.i("",username);
                String ym = username + "_#_" + timestamp;
                // The plain text has the form username=U&timestamp=T. Passing it through
                // DESUtils.jiaMi with PASSWORD gives code.
                String js = "username="+username+"&timestamp="+timestamp;
                code = DESUtils.jiaMi(js, PASSWORD);
                WebSettings webseting=commodity_webView.getSettings();
                webseting.setJavaScriptEnabled(true);
                webseting.setDefaultTextEncodingName("utf-8");
                // Page scripts reach these objects under the names blin, login, WXShare, qqShare
                // and products, calling their @JavascriptInterface methods.
                commodity_webView.addJavascriptInterface(new JavaScriptObject(),"blin");
                commodity_webView.addJavascriptInterface(new WebViewLogin(), "login");
                commodity_webView.addJavascriptInterface(new WeiXinFenXiang(), "WXShare");
                commodity_webView.addJavascriptInterface(new QQFenXiang(), "qqShare");
                commodity_webView.addJavascriptInterface(new Scenic(), "products");
                webseting.setDomStorageEnabled(true);
                String DevicevIdPath=getApplicationContext().getDir("",MODE_PRIVATE).getPath();//获取应用私有目录路径

                webseting.setDatabasePath(DevicevIdPath);
                webseting.setAllowFileAccess(false);
                webseting.setDomStorageEnabled(true);
                webseting.setLoadWithOverviewMode(true);
                webseting.setUseWideViewPort(true);
                // 设置渲染优先级
                webseting.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webseting.setJavaScriptEnabled(true);
                webseting.setSupportMultipleWindows(false);
                webseting.setBuiltInZoomControls(true);
                // Settings apply in call order, so this later setUseWideViewPort(false) is the one
                // in force.
                webseting.setUseWideViewPort(false);

                webseting.setTextSize(WebSettings.TextSize.NORMAL);
                commodity_webView.setVerticalScrollbarOverlay(true);

                webseting.setSupportZoom(false);

                // When this branch runs, the user agent gets a //#parameter[username=...,tag=1]
                // suffix. It carries the stored username when logged in and no name otherwise, so
                // the page can read it from its requests.
                if(commodityUrl.contains("")||commodityUrl.contains("othersite.example")||commodityUrl.contains("")||commodityUrl.contains("")
                        || ("http://shop.shopsite.example/m/integral/integralMallHome.action").contains("shopsite.testhost.example")) {
                    preferencesUtil = PreferencesUtil.getInstance(CommodityActivity.this);
                    if (preferencesUtil.isLogin()) {
                        webseting.setUserAgentString(webseting.getUserAgentString() + "//#parameter[username=" + preferencesUtil.getUsername() + ",tag=1]");
                    } else {
                        webseting.setUserAgentString(webseting.getUserAgentString() + "//#parameter[username=,tag=1]");
                    }
                    Log.i("user_Agent的值",webseting.getUserAgentString());
                }
                // First load. A logged-in user gets code appended with & if the URL already has a
                // ? and with ? otherwise: h/p?a=1 becomes h/p?a=1&code=C, and h/p becomes
                // h/p?code=C. A logged-out user gets the URL unchanged. TAG 2 and other values
                // follow the same path.
                if (msg.arg1 == 1) {
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    if (isLogin) {
                        Log.i("", "");
                        if (TAG.equals("2")) {
                            if (commodityUrl.contains("?")) {
                                commodity_webView.loadUrl(commodityUrl + "&code=" + code);
                            } else {
                                commodity_webView.loadUrl(commodityUrl + "?code=" + code);
                            }
                        } else {
                            if (commodityUrl.contains("?")) {
                                commodity_webView.loadUrl(commodityUrl + "&code=" + code);
                            } else {
                                commodity_webView.loadUrl(commodityUrl + "?code=" + code);
                            }
                        }

                    } else {
                        Log.i("", "");
                        if (TAG.equals("2")) {
                            if (commodityUrl.contains("?")) {
                                commodity_webView.loadUrl(commodityUrl);
                            } else {
                                commodity_webView.loadUrl(commodityUrl);
                            }
                        } else {
                            if (commodityUrl.contains("?")) {
                                commodity_webView.loadUrl(commodityUrl);
                            } else {
                                commodity_webView.loadUrl(commodityUrl);
                            }
                        }
                    }
                }
                //登录成功 调用；
                if (msg.arg1 == 2) {
                    // After login the code is rebuilt over username, timestamp, directUrl and
                    // parameter. This branch is reached only through request 102 with resultCode
                    // 121.
                    String timestamp2 = msg.getData().getString("time");
                    Log.i("",timestamp2);
                    preferencesUtil = PreferencesUtil.getInstance(CommodityActivity.this);
                    // Copies the stored user ID into LoginActivity's static userid.
                    LoginActivity.userid = preferencesUtil.getUserId();
                    username = preferencesUtil.getUsername();

                    Log.i("",username);
                    String ym2 = username + "_#_" + timestamp2;
                    String js2 = "username="+username+"&timestamp="+timestamp2+"&directUrl="+directUrl+"&parameter="+parameter;
                    // js3 is js2 plus a trailing & so that code= can follow directly, giving
                    // D?username=U&timestamp=T&directUrl=D&parameter=P&code=C.
                    String js3 ="username="+username+"&timestamp="+timestamp2+"&directUrl="+directUrl+"&parameter="+parameter+"&";
                    code = DESUtils.jiaMi(js2, PASSWORD);
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    // The signed URL is loaded only for a logged-in user whose directUrl has the
                    // same host as commodityUrl, ignoring case, so the username and code go only
                    // to that host. Otherwise a fixed login page loads. Uri.parse throws on a null
                    // directUrl, so the login bridge must have set it.
                    if(isLogin && Uri.parse(directUrl).getHost() != null && Uri.parse(directUrl).getHost().equalsIgnoreCase(Uri.parse(commodityUrl).getHost()))
                    {
                        Log.i("", "");
                        if (directUrl.contains("?")){
                            commodity_webView.loadUrl(directUrl+"&"+js3+"code="+code);
                        }else{
                            commodity_webView.loadUrl(directUrl+"?"+js3+"code="+code);
                        }
                    }else{
                        Log.i("", "");
                        commodity_webView.loadUrl("http://shop.shopsite.example/m/androidLogin.action");
                    }
                }
            }
            // Builds a WeChat webpage message from the fields the WXShare bridge stored. Scene "1"
            // sends to Timeline and "0" to a chat session; any other value leaves req.scene as
            // constructed.
            if(msg.arg1==3)
            {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg_ = new WXMediaMessage(webpage);
                msg_.title = title;
                msg_.description = jianjie;
                msg_.thumbData = Util.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg_;
                if (string.equals("1")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
                }
                if (string.equals("0")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;//分享到会话
                }
                api.registerApp("");
                api.sendReq(req);
            }
        }
    };
    //用户加载用户的ID和时间戳，然后登录，调用;
    public class WebViewLogin {
        /**
         * A script calls login.Login(url, param). It stores the target, sets the page preference
         * and starts LoginActivity with request code 102. onActivityResult then reloads through
         * handler when the result code is 121.
         */
        @JavascriptInterface
        public void Login(String url, String param1) {
            //加载一个登录界面；成功后返回到原界面刷新数据
            directUrl=url;
            parameter=param1;
            Intent i = new Intent();
            i.putExtra("page", "121");
            preferencesUtil.setPage("2");
            i.setClass(CommodityActivity.this, LoginActivity.class);
            startActivityForResult(i,102);
        }
    }
    //分享微信js调用android的接口;;
    public class WeiXinFenXiang {
        /**
         * GetLocalOrNetBitmap does network I/O, so a new thread stores the fields and fetches the
         * image. The bitmap is scaled to 120x120, and arg1 = 3 hands the share to handler on the
         * main thread.
         */
        @JavascriptInterface
        public void WXShare(final String shareTitle, final String desc, final String link, final String imgUrl, final String scene) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    title=shareTitle;
                    url=link;
                    image=imgUrl;
                    jianjie=desc;
                    string=scene;
                    thumb = GetLocalOrNetBitmap(image);//从服务器获取图片 然后进行分享
                    // no thumbnail could be loaded, so nothing is shared
                    if (thumb == null) {
                        return;
                    }
                    thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                    final Message msg2 = handler.obtainMessage();
                    msg2.arg1 = 3;
                    handler.sendMessage(msg2);
                }
            }).start();
        }
    }
    public class JavaScriptObject {
        /**
         * The script call blin.CallAndroid closes the activity; its argument is ignored.
         */
        @JavascriptInterface
        public void CallAndroid(String context) {
            finish();//关闭当前页面
        }
    }
    /**
     * Sends onComplete to doComplete so subclasses override only what they need. Error and cancel
     * do nothing unless overridden, as the QQShare listener does.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            doComplete(response);
        }
        protected void doComplete(Object values) {
        }
        @Override
        public void onError(UiError e) {

        }
        @Override
        public void onCancel() {

        }
    }
    public class QQFenXiang {
        @JavascriptInterface
        public void QQShare(String fENXIANGTITLE, String qshare_jianjie, String link, String imgUrl) {
            Log.i("",fENXIANGTITLE + "," + qshare_jianjie + "," + link + "," + imgUrl);
            final Bundle params = new Bundle();
            params.putString("title", fENXIANGTITLE);//分享的标题
            params.putString("summary", qshare_jianjie);//分享的内容
            params.putString("targetUrl", link);//分享内容的跳转地址
            //分享的图片
            params.putString("imageUrl", imgUrl);
            params.putString("appName", "");
            mTencent.shareToQQ(CommodityActivity.this, params, new BaseUiListener() {
                @Override
                protected void doComplete(Object values) {
                    JSONObject jsonObject = (JSONObject) values;
                    try {
                        // getString throws JSONException when the key is absent. That exception is
                        // logged, and no toast is shown.
                        if(jsonObject.getString("").equals("0")){
                            Toast.makeText(CommodityActivity.this,"",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                }
                @Override
                public void onError(UiError e) {
                    Toast.makeText(CommodityActivity.this,""+e.errorCode+", msg:"+e.errorMessage
                            +", detail:"+e.errorDetail,Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onCancel() {
                    Toast.makeText(CommodityActivity.this,"",Toast.LENGTH_SHORT).show();
                }
            });
        }
        @JavascriptInterface
        public void shareToQzone(String fENXIANGTITLE, String qshare_jianjie, String link, String imgUrl) {
            final Bundle params = new Bundle();
            // Qzone takes imageUrl as a string list, so the single image URL is wrapped in an
            // ArrayList below.
            params.putInt("req_type", 1);
            params.putString("title", fENXIANGTITLE);//分享的标题
            params.putString("summary", qshare_jianjie);//分享的消息摘要
            params.putString("targetUrl", link);// 这条分享消息被好友点击后的跳转URL。
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(imgUrl);
            params.putStringArrayList("imageUrl", imageUrls);// 分享的图片, 以ArrayList<String>的类型传入
            mTencent.shareToQzone(CommodityActivity.this, params, qZoneShareListener);
        }
    }
    /**
     * Shared by shareToQzone and onActivityResult. onActivityResult passes Tencent results to it
     * for every request code except the two file-chooser codes.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            //分享成功
            Log.i("QZone","");
            Toast.makeText(CommodityActivity.this,"",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Log.i("QZone",""+e.errorMessage);
            //分享失败
        }

        @Override
        public void onCancel() {
            //分享取消
        }
    };
    //门票预定js调用android的接口
    public class Scenic {
        @JavascriptInterface
        public void findProducts(String scenicId, String name) {
            // Opens ScenicDetailActivity for the scenic ID and name with fixed page, tag, flag and
            // time extras. It then finishes this activity, so back does not return to the web
            // page.
            Intent intent = new Intent();
            intent.setClass(CommodityActivity.this, ScenicDetailActivity.class);
            intent.putExtra("scenic_id", scenicId);//景区ID
            intent.putExtra("name", name);//景区名
            intent.putExtra("page", "2");
            intent.putExtra("tag", "1");
            intent.putExtra("flag", "1");
            intent.putExtra("time", "0");
            startActivity(intent);
            CommodityActivity.this.finish();
        }
    }
    @Override
    public void onClick(View view) {
        // Back steps through WebView history and finishes only when there is none; close finishes
        // at once. Both TAG branches do the same thing.
        switch (view.getId()) {
            case R.id.left_back:
                if(commodity_webView.canGoBack()) {
                    commodity_webView.goBack();
                }else{

                    if (TAG.equals("3")) {

                        finish();
                    }else{
                        finish();
                    }

                }
                break;
            case R.id.right_guanbi:
                if (TAG.equals("3")) {

                    finish();
                }else{
                    finish();
                }
                break;

        }
    }
    // 监听回退键；
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history. Otherwise finish() runs, and the event
        // still goes on to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && commodity_webView.canGoBack()) {
            commodity_webView.goBack();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TAG.equals("3")) {

                finish();
            }else{

                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    //横竖屏切换无需处理；
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    @Override
    public void hindProgressBar() {
        bar.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {

    }

    @Override
    public void hindWebView() {

    }

    @Override
    public void startProgress() {

        // Runs the first 90% of the bar's animation. The last stretch waits until the page has
        // finished.
        startProgress90();
    }

    /**
     * Posts 900 runnables, with step i shown after i*2 ms, so the bar reaches 900 after about 1.8
     * s. The step with p == 900 sets mProgress90 and goes on to startProgress90to100 only if
     * mPageFinish is already true.
     */
    public void startProgress90(){
        int gress = 900;
        int i = 0;
        while(i<gress){
            i++;
            final int p=i;
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(p);
                    if(p==900){
                        mProgress90=true;
                        if(mPageFinish)
                        {
                            startProgress90to100();
                        }
                    }
                }
            }, i*2);
        }
    }

    /**
     * Posts p = 901 through 1001, each after p*2 ms, about 1.8 to 2 s after the call. The runnable
     * with p == 1000 hides the bar.
     */
    public void startProgress90to100(){
        int gress = 900;
        int resetProgress=1000;
        while(gress<=resetProgress){
            gress++;
            final int p=gress;
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(p);
                    if(p==1000){
                        bar.setVisibility(View.GONE);
                    }
                }
            }, gress*2);
        }

    }

    @Override
    public void progressChanged(int newProgress) {

    }

    @Override
    public void addImageClickListener() {

    }

    @Override
    public void showVideoFullView() {

    }

    @Override
    public void hindVideoFullView() {

    }

    @Override
    public void fullViewAddView(View view) {

    }

    //获取网络图片 并转换成Bitmap
    public static Bitmap GetLocalOrNetBitmap(String url) {
        // Passes the URL through OkHttpClientManager.rewrite, reads the whole response into memory
        // through 1 KB buffers, then decodes it. Returns null on an I/O error, including a
        // malformed URL, and also when BitmapFactory cannot decode the bytes.
        Bitmap bitmap = null;

        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(OkHttpClientManager.rewrite(url)).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            data = null;
            return bitmap;
        } catch (IOException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        // Copies until read returns -1 at the end of the stream, writing only the bytes actually
        // read in each pass.
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File-chooser results go back to mWebChromeClient. Every other request is passed to the
        // Tencent SDK first, so QQ and Qzone share callbacks reach qZoneShareListener.
        if (requestCode == CustomWebChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            mWebChromeClient.handleSingleResult(data,resultCode);
        }else if (requestCode == CustomWebChromeClient.FILE_CHOOSER_ARRAY_REQUEST_CODE){
            mWebChromeClient.handleMultiResult(data,resultCode);
        }else {
            Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
            if (requestCode == 10100) {
                if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                    Tencent.handleResultData(data, qZoneShareListener);
                }
            }
            // 从登录页返回：登录成功时重新获取时间戳并加载之前的页面
            if(requestCode == 102){
                if(resultCode==121) {
                    // Repeats the timestamp fetch from onCreate but sends arg1 = 2, so handler
                    // takes its after-login branch.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                URL url = new URL(OkHttpClientManager.rewrite("http://www.baidu.com"));
                                URLConnection uc = url.openConnection();//生成连接对象
                                uc.connect();//发出连接
                                long ld = uc.getDate(); //取得网站日期时间
                                Message message = new Message();
                                message.arg1 = 2;
                                Bundle b = new Bundle();
                                b.putString("time", ld + "");
                                message.setData(b);
                                handler.sendMessage(message);
                            } catch (MalformedURLException e) {
                                ErrorLogger.log(e);
                            } catch (IOException e) {
                                ErrorLogger.log(e);
                            }
                        }
                    }).start();
                }else{
                    // For any result code other than 121, the login state is only read and logged,
                    // and the page is not reloaded.
                    preferencesUtil = PreferencesUtil.getInstance(getApplication());
                    isLogin = preferencesUtil.isLogin();
                    Log.i("",  "http://shop.shopsite.example/m/index.action");
                    if (isLogin) {
                        Log.i("", "");
                    } else {
                        Log.i("", "");
                    }
                }

            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every cookie from the com.tencent.smtt cookie store and syncs. It then detaches
        // both clients, turns off JavaScript and clears the cache, disk files included.
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(this);
        com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie();
        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        commodity_webView.setWebChromeClient(null);
        commodity_webView.setWebViewClient(null);
        commodity_webView.getSettings().setJavaScriptEnabled(false);
        commodity_webView.clearCache(true);

    }



}
