/*
 * Shows a web map page in a WebView and lets the user share it to WeChat, QQ, Qzone, Weibo or the
 * clipboard. onCreate sets the layout, injects the views, creates the share SDK clients and calls
 * initView, which loads the page with the stored user location appended. The close button asks the
 * presenter for share data, and getResult stores the title, image, description and link in fields
 * and opens the popup whose buttons read them. WeChat and Weibo shares download a thumbnail on a
 * worker thread and finish on the main thread through handler, keyed by msg.arg1. Share results
 * come back through onNewIntent and onActivityResult.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ActivityUtils;
import com.torlelor.mymanor.Utils.DeviceInfo;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HomePageMapResult;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.HomePageMapPresent;
import com.torlelor.mymanor.tourism.view.HomePageMapView;

import nucleus.factory.RequiresPresenter;

import logging.ErrorLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 分享活动
 */
@RequiresPresenter(HomePageMapPresent.class)
public class HomePageMapActivity extends BasePresentActivity<HomePageMapPresent> implements WbShareCallback,HomePageMapView {
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back; //返回按钮
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title; //toolbar 标题
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button; //toolbar 右上角关闭按钮
    @InjectView(R.id.webView)
    WebView webView;
    /**
     * A new popup is built on every initPopupWindow call, and handler, onActivityResult and
     * onWbShareSuccess dismiss whichever instance is current.
     */
    private PopupWindow popupWindow;
    //微信
    private IWXAPI api;
    /**
     * These are set only in getResult and stay null until a status-1 result arrives. After that,
     * image is replaced by a fallback logo when it came back empty.
     */
    private String image, title, jianjie, url;//分享用的图片、标题、简介、链接
    /**
     * Holds the last clicked WeChat button. handler reads its id after the thumbnail download to
     * choose the WXShare argument, so it must be set before WEiXiNShare starts.
     */
    View view;
    private WbShareHandler shareHandler; //新浪微博添加
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Passed to the presenter's getShare when the close button is pressed.
     */
    private String tag = "HomePageMapActivity"; //分享接口需要的参数
    /**
     * The page address, taken from the launching intent's "url" extra.
     */
    private String url_;
    private com.tencent.tauth.Tencent mTencent;

    /**
     * The layout must be set before inject, and inject must run before initView, because initView
     * dereferences the injected views. The share clients are created first so the popup callbacks
     * can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_map);
        ButterKnife.inject(this);
        //微信分享添加
        api = WXAPIFactory.createWXAPI(this, "");
        //QQ分享添加
        mTencent = com.tencent.tauth.Tencent.createInstance("", this.getApplicationContext());
        //新浪微博添加
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        initView();
    }

    private void initView() {
        toolbar_title.setText("");
        // Back steps through the WebView history and finishes the activity only when no history is
        // left.
        left_back.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        right_button.setOnClickListener(view -> {
            // Fetches share data for tag. getResult is where a status-1 answer opens the share
            // popup.
            getPresenter().getShare(tag);
        });
        // getExtras() returns null when the intent carries no extras, so the launcher has to
        // supply a "url" extra.
        url_ = getIntent().getExtras().getString("url");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("", Context.MODE_PRIVATE).getPath());
        // Exposes Scenic to page scripts under the name scenic, so the page can call
        // scenic.findScenic(id, name) to open a scenic detail screen.
        webView.addJavascriptInterface(new Scenic(), "scenic");
        //设置Web视图
        webSettings.setAllowFileAccess(false); //禁止访问文件
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(true);
        // Later calls override earlier ones, so the wide viewport ends up off despite the earlier
        // true setting.
        webSettings.setUseWideViewPort(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webView.setVerticalScrollbarOverlay(true);

        webSettings.setSupportZoom(false); //不支持缩放
        Log.i("",url_);
        // After a successful fix the stored location has the form longitude;latitude. For example,
        // 116.39 and 39.9 load url_ followed by ?mylocation=116.39;39.9.
        webView.loadUrl(url_+"?mylocation="+MyApplication.getUserAddress()); //加载需要显示的网页
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every option in the process,
        // not only for mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is only logged. Otherwise error code 0 is the success branch, and
            // any other code is described in sb.
            if (null != location) {

                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    Log.i("",location.getAdCode());
                    // Stored as longitude;latitude, the same string initView appends to the page
                    // address.
                    MyApplication.setUserAddress(location.getLongitude() + ";" + location.getLatitude());
                    Log.i("",MyApplication.getUserAddress());
                    MyApplication.setToken(location.getStreet());
                    SimpleDateFormat df = new SimpleDateFormat("");
                    String date = df.format(new Date(System.currentTimeMillis()));
                    preferencesUtil = PreferencesUtil.getInstance(HomePageMapActivity.this);
                    String deviceId = DeviceInfo.getDeviceId(HomePageMapActivity.this);
                    String ms = DeviceInfo.getModel();
                    String vs = DeviceInfo.getOsVersion();
                    // User details are logged only for a logged-in user.
                    if(preferencesUtil.isLoggedIn()) {
                        Log.i("",preferencesUtil.getUserId());
                        Log.i("",preferencesUtil.getVersion());
                        Log.i("",location.getTime()+"");
                        Log.i("", location.getLongitude() + "," + location.getLatitude());
                    }
                } else {
                    //定位失败
                    sb.append("");
                    sb.append("" + location.getErrorCode() + "\n");
                    sb.append("" + location.getErrorInfo() + "\n");
                    sb.append("" + location.getLocationDetail() + "\n");
                }

                sb.append("").append("\n");
                // Both branches reach these lines, so getLocationQualityReport is read for failed
                // fixes too.
                sb.append("").append(location.getLocationQualityReport().isWifiAble() ? "" : "").append("\n");
                sb.append("").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");


                sb.append("****************").append("\n");

                String result = sb.toString();

            } else {

                Log.i("","location为空");
            }


        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with WebView history goes back a page and consumes the key. Back without history
        // calls finish and still passes the key to super, and all other keys go straight to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getResult(HomePageMapResult result) {
        Log.i("",result.status+"");
        // Only status 1 is acted on; any other status leaves the share fields and the popup
        // untouched.
        if(result.status==1){
            title=result.data.title; //分享的标题
            image=result.data.imgUrl; //分享的图片
            Log.i("",(image == null)+"");
            Log.i("",""+"".equals(image));
            // A null or empty image URL is swapped for a fixed logo, so the WeChat and Weibo
            // downloads get a non-empty URL.
            if(image == null || "".equals(image)){

                image="http://image.static.wode369.com/images/logo.png";
            }
            jianjie=result.data.description; //分享的内容
            url=result.data.linkUrl; //分享的链接

            Log.i("",image);
            Log.i("",url);
            // Argument 0 selects the pop_fenxiang layout.
            initPopupWindow(0); //弹出分享窗口



        }
    }
    @Override
    public void onWbShareSuccess() {
        // Reached through doResultIntent in onNewIntent. The popup is closed only if it is still
        // showing.
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }


    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    private void initPopupWindow(int a) {
        // 一个自定义的布局，作为显示的内容


        View contentView;
        // An a of 0 picks pop_fenxiang, and any other value picks pop_fenxiang_01. Both layouts
        // need every id looked up below, or findViewById returns null and setting a listener
        // throws.
        if (a == 0) {
            contentView = getLayoutInflater().inflate(
                    R.layout.pop_fenxiang, null);
        } else {
            contentView = getLayoutInflater().inflate(
                    R.layout.pop_fenxiang_01, null);
        }


        // Sized to wrap its content and made focusable by the last argument, so the popup takes
        // key and touch focus.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);


        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        // Anchored at the bottom centre, 50 pixels above the bottom edge. The window behind is
        // dimmed to 0.4 alpha, and popupDismissListener restores 1 when the popup closes.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);

        //设置背景半透明
        backgroundAlpha(0.4f);
        //关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed so the child buttons still receive
                // it.
                return false;
            }
        });
        RelativeLayout wexin_quan = contentView.findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = contentView.findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = contentView.findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = contentView.findViewById(R.id.qq_zone);

        RelativeLayout sina = contentView.findViewById(R.id.sina); //微博分享

        RelativeLayout link = contentView.findViewById(R.id.link); //链接分享

        TextView tv_share_title = contentView.findViewById(R.id.tv_share_title);
        tv_share_title.setText("通过以下方式分享给朋友");
        sina.setOnClickListener(view-> {
            SINASHARE();
        });
        // Both WeChat buttons call WEiXiNShare, and only the view stored here tells the two apart.
        wexin_quan.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                view = v;

                WEiXiNShare(view);// 分享到微信


            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                view = v;
                WEiXiNShare(view);


            }
        });
        qq_haoyou.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The QQ and Qzone shares pass the image URL rather than a bitmap, so they need no
                // download and run directly on the main thread.
                QQShare();


            }
        });
        qq_zone.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                shareToQzone(); //QQ 空间分享


            }
        });

        link.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the link, not the title or description.
                cmb.setText(url);
                Toast.makeText(HomePageMapActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.4 dims the page behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 添加新浪微博分享
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * These thumbnails are written by the download threads and read by handler on the main thread,
     * after the message sent following each write.
     */
    Bitmap thumb = null;
    Bitmap sinaBitmap = null;
    //新浪微博分享
    private void SINASHARE() {
        // Downloads off the main thread and scales the picture to 240x240, then posts arg1 101 so
        // handler builds the Weibo share on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap = BitmapUtils.downloadBitmap(image);
                if (sinaBitmap == null) { // no picture: the handler's error branch tells the user
                    // obtainMessage(0, text) sets what and obj and leaves arg1 at 0, so handler
                    // falls into its last branch and shows the text.
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                sinaBitmap = Bitmap.createScaledBitmap(sinaBitmap, 240, 240, true);
                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);
            }
        }).start();
    }

    //微信分享
    private void WEiXiNShare(View v) {
        //在子线程中下载缩略图

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Splits the image URL after its last slash and encodes the file name, so img/a
                // b.png gives img/ and a+b.png. The result is only logged, and the download below
                // uses image unchanged.
                String url_start = image.substring(0, image.lastIndexOf("/") + 1);
                String url_end = image.substring(image.lastIndexOf("/") + 1, image.length());
                try {
                    url_end = URLEncoder.encode(url_end, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.log(e);
                }
                Log.i("网络图片地址", url_start + url_end);
                thumb = BitmapUtils.downloadBitmap(image);
                if (thumb == null) { // no picture: the handler's error branch tells the user
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                // Scaled to 120x120, half the Weibo size, and signalled with arg1 1.
                thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created on the main thread during activity construction, so its messages run on the UI
     * thread. It dispatches on arg1: 1 for WeChat, 101 for Weibo, and anything else means an error
     * text in obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            if (msg.arg1 == 1) {
                // 关闭分享窗口
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                //工具类来分享
                ShareUtil shareUtil = new ShareUtil(HomePageMapActivity.this, title, jianjie, url, thumb, api);
                // wexin_quan maps to WXShare(1) and weixin_haoyou to WXShare(0).
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }


            } else if (msg.arg1 == 101) {
                // Shares through shareHandler, whose result returns via onNewIntent, so the popup
                // stays open until onWbShareSuccess closes it.
                ShareUtil shareUtil = new ShareUtil(HomePageMapActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();
            } else {
                String result = (String) msg.obj;

                Toast.makeText(HomePageMapActivity.this, result, Toast.LENGTH_SHORT)
                        .show();

                // The error path also closes the popup, which restores the window alpha through
                // popupDismissListener.
                popupWindow.dismiss();

            }
        }

        ;
    };


    private void QQShare() {

        // Builds the share synchronously from the current fields; the result is routed back
        // through onActivityResult to qZoneShareListener.
        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.QQShare();
    }

    /**
     * QQ 空间分享
     */
    private void shareToQzone() {
        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.shareToQzone();

    }

    ;

    /**
     * QQ空间分享回调监听
     */
    com.tencent.tauth.IUiListener qZoneShareListener = new com.tencent.tauth.IUiListener() {

        // Receives the QQ and Qzone results routed from onActivityResult. Errors are only logged,
        // and completion logs and shows a toast.
        @Override
        public void onError(com.tencent.tauth.UiError error) {

            Log.i("QZone", error.errorMessage + "");
        }

        @Override
        public void onComplete(Object response) {

            Log.i("QZone", "");
            Toast.makeText(HomePageMapActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    };

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning activity result closes the popup before the Tencent SDK sees the data.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        //QQ空间分享回调
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        // For request 10100 with one of the three listed result codes, the data is also handed to
        // handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                com.tencent.tauth.Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }

    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full window opacity whenever the popup closes, whichever path closed it.
            backgroundAlpha(1f);
        }
    }

    public class Scenic {
        @JavascriptInterface
        public void findScenic(String scenicId,String name) {
            Intent intent = new Intent();
            intent.setClass(HomePageMapActivity.this, ScenicDetailActivity.class);
            intent.putExtra("scenic_id",scenicId);
            intent.putExtra("name",name);
            intent.putExtra("page","0");
            intent.putExtra("tag","1");
            intent.putExtra("flag","3");
            intent.putExtra("time","0");
            HomePageMapActivity.this.startActivity(intent);
        }
    }
}
