package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.CustomWebChromeClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.view.IWebPageView;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener, Weibo share callback and IWebPageView, so the toolbar
 * buttons, the WebView client and the Weibo handler all call back into this one object.
 */
public class NewSLJZiXunActivity extends BasePresentActivity implements View.OnClickListener, WbShareCallback, IWebPageView {
    @InjectView(R.id.commodity_webView)
    WebView commodity_webView;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.myProgressBar)
    ProgressBar bar;
    @InjectView(R.id.right_share)
    AppCompatImageButton right_share;
    /**
     * Set to this activity in initView; onPageFinished reaches hindProgressBar through it.
     */
    private IWebPageView mIWebPageView;
    private String url;
    private String title;
    private String image;
    private String jianjie;
    private CustomWebChromeClient mWebChromeClient;
    private PopupWindow popupWindow;
    /**
     * Holds the WeChat share row that was last tapped. After the thumbnail download, the Handler
     * reads its id to choose between sharing to the timeline and sharing to a friend chat.
     */
    View view;
    private IWXAPI api;
    /**
     * Worker threads fill these two bitmaps before they post to handler, which reads them on the
     * main thread: 240 px square for Weibo, 120 px square for WeChat.
     */
    Bitmap sinaBitmap = null;
    Bitmap thumb = null;
    private WbShareHandler shareHandler;
    /**
     * mProgress90 becomes true when the first progress run reaches 900. At that moment,
     * mPageFinish decides whether the run from 900 to 1000 starts.
     */
    public boolean mProgress90;
    public boolean mPageFinish;
    private Tencent mTencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sljzi_xun);

        // Must follow setContentView, because the injector finds the views in the layout inflated
        // there.
        ButterKnife.inject(this);
        // preferencesUtil is not declared in this class, so it is a field inherited from
        // BasePresentActivity.
        preferencesUtil = PreferencesUtil.getInstance(this);

        // Created before any share can happen, because onNewIntent passes Weibo results to this
        // handler.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);

        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", getApplicationContext());

        // The starting Intent must carry extras: without them getExtras() returns null and the
        // next line throws. A missing key leaves its field null, and a null url is then what
        // initView loads.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        image = extras.getString("top_img");
        jianjie = extras.getString("desc");
        url = extras.getString("url");

        initView();

    }

    /**
     * Depends on onCreate having injected the views and read url.
     */
    private void initView() {
        toolbar_title.setText("");

        left_back.setOnClickListener(this);
        right_guanbi.setOnClickListener(this);
        right_share.setOnClickListener(this);

        mWebChromeClient = new CustomWebChromeClient(this);
        commodity_webView.setWebChromeClient(mWebChromeClient);
        commodity_webView.loadUrl(url);
        mIWebPageView = this;
        WebSettings webSettings = commodity_webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        //设置以何种编码加载网页
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("", Context.MODE_PRIVATE).getPath());
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(true);

        // This overrides the setUseWideViewPort(true) above. The last call decides, so the wide
        // viewport ends up off. In the same way, setSupportZoom(false) below comes after
        // setBuiltInZoomControls(true).
        webSettings.setUseWideViewPort(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        commodity_webView.setVerticalScrollbarOverlay(true);
        webSettings.setSupportZoom(false);
        //设置 WebViewClient 类
        commodity_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.i("",url);
                PayTask alipay = new PayTask(NewSLJZiXunActivity.this);
                boolean result = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // The return address is loaded through runOnUiThread, so the WebView is
                        // only touched on the main thread. A null or empty return address leaves
                        // the current page unchanged.
                        final String url = result.getReturnUrl();
                        // 支付结果返回之后，在界面线程加载返回的地址
                        if (!TextUtils.isEmpty(url)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }

                    }
                });
                // The tel: check runs whatever the pay interceptor returned.
                if (url.startsWith("tel:")) {
                    // Keeps the text after the last slash. For tel:12345 there is no slash, so
                    // lastIndexOf gives -1 and substring(0) keeps the whole tel:12345, which
                    // Uri.parse turns into a dial address.
                    String mobile = url.substring(url.lastIndexOf("/") + 1);
                    Log.e("mobile----------->", mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(mobile));
                    // The dialer opens only when CALL_PHONE is already granted. Otherwise this tap
                    // only requests the permission, with request code 1.
                    if (ActivityCompat.checkSelfPermission(NewSLJZiXunActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        NewSLJZiXunActivity.this.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(NewSLJZiXunActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                    // Returning true stops the WebView from trying to load the tel: address
                    // itself.
                    return true;
                } else {
                    // Only addresses the pay interceptor declined get here; an intercepted address
                    // falls through to the final return false.
                    if (!result) {
                        Map<String, String> header = new HashMap<String, String>();
                        header.put("Referer", "http://site.example");
                        Log.i("", url);
                        try {
                            if (url.startsWith("weixin://")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                NewSLJZiXunActivity.this.startActivity(intent);
                            } else {
                                // Any other address is loaded again with a fixed Referer header
                                // added.
                                view.loadUrl(url, header);
                            }
                        } catch (Exception e) {
                            return true;
                        }
                        return false;
                    }

                }
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {

                Log.e("", "Started");
                // Hides the progress bar as soon as any page finishes, even if the progress
                // animation is still running.
                mIWebPageView.hindProgressBar();
                super.onPageFinished(view, url);

            }

            //开始载入页面时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("", "Started");

                super.onPageStarted(view, url, favicon);
            }


            //加载页面出现错误时调用
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("", "");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                Log.i("", "");
                // Returning null lets every request load normally.
                return null;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
                Log.i("", "");
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back first walks the WebView's history and closes the screen only when there is nothing
        // to go back to. Close always finishes the activity.
        switch (v.getId()) {
            case R.id.left_back:
                if (commodity_webView.canGoBack()) {
                    commodity_webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.right_guanbi:
                finish();
                break;
            case R.id.right_share:
                // Each tap builds a new popup and replaces the popupWindow field.
                initPopupWindow();

        }
    }

    private void initPopupWindow() {
        final View view = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        // The last argument makes the popup focusable, so together with the background set below
        // it can close on an outside tap or the back key.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        View rootview = getLayoutInflater().inflate(R.layout.activity_main,
                null);
        // Places the popup at the bottom centre, 50 px above the bottom edge. The freshly inflated
        // activity_main view is only passed as the parent argument.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        // Dims the whole window to 0.4 while the popup is open; popupDismissListener restores it
        // to 1 on dismiss.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the share rows' own click listeners.
                return false;
            }

        });
        RelativeLayout linearLayout1 = (RelativeLayout) view
                .findViewById(R.id.wexin_quan);
        RelativeLayout linearLayout2 = (RelativeLayout) view
                .findViewById(R.id.weixin_haoyou);
        RelativeLayout qqhaoyou = (RelativeLayout) view
                .findViewById(R.id.qq_haoyou);
        RelativeLayout qqzone = (RelativeLayout) view
                .findViewById(R.id.qq_zone);
        RelativeLayout linearLayout4 = (RelativeLayout) view
                .findViewById(R.id.sina);
        RelativeLayout linearLayout5 = (RelativeLayout) view
                .findViewById(R.id.link);

        TextView exit = (TextView) view.findViewById(R.id.tv_share_title);
        exit.setText("通过以下方式分享给朋友");
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both WeChat rows store the tapped view before the download starts, so that
                // handleMessage can tell the timeline row from the friend row by its id.
                NewSLJZiXunActivity.this.view = view;
                WEiXiNShare(NewSLJZiXunActivity.this.view);
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewSLJZiXunActivity.this.view = view;
                WEiXiNShare(NewSLJZiXunActivity.this.view);
            }
        });
        qqhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare();
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQzone();
            }
        });
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SINASHARE();
            }
        });
        linearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy row puts the page address on the clipboard at once and shows a toast;
                // no download is needed.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
                Toast.makeText(NewSLJZiXunActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Created on the main thread along with the activity, so handleMessage runs there and can
     * touch the popup and views. arg1 1 means the WeChat thumbnail is ready and 101 means the
     * Weibo bitmap is ready. Any other code only dismisses the popup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if (msg.arg1 == 1) {
                // Closes the popup, if it is still showing, before handing off to WeChat.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ShareUtil shareUtil = new ShareUtil(NewSLJZiXunActivity.this, title, jianjie, url, thumb, api);
                //第一个参数0为微信分享到好友1为分享到朋友圈
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }
            } else if (msg.arg1 == 101) {
                // The Weibo path leaves the popup open; onWbShareSuccess, onWbShareCancel and
                // onWbShareFail close it when the result comes back.
                ShareUtil shareUtil = new ShareUtil(NewSLJZiXunActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();
            } else {
                String result = (String) msg.obj;
                popupWindow.dismiss();
            }
        }
    };


    private void WEiXiNShare(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread, since it downloads the image from its address. thumb is
                // assigned before the message is sent, so the handler reads the new bitmap.
                thumb = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(image), 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }


    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * An alpha of 1 is fully opaque, and 0.4 darkens the screen behind the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Like hindWebView, showWebView, the video hooks and addImageClickListener below, this
     * callback is left empty, so these page events change nothing here.
     */
    @Override
    public void progressChanged(int newProgress) {

    }

    @Override
    public void hindWebView() {

    }

    @Override
    public void showWebView() {

    }

    /**
     * Runs the timed progress animation; the animation does not follow real load progress.
     */
    @Override
    public void startProgress() {
        startProgress90();
    }

    @Override
    public void hindProgressBar() {
        // GONE also frees the bar's space in the layout.
        bar.setVisibility(View.GONE);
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

    @Override
    public void addImageClickListener() {

    }

    public void startProgress90() {
        // Posts all 900 steps at once. Step j runs j*2 ms later, so the bar reaches 900 after 1800
        // ms whatever the real load state.
        for (int i = 0; i < 900; i++) {
            final int j = i + 1;
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(j);
                    // Only the final step records mProgress90, and it continues to 1000 only if
                    // mPageFinish is already set.
                    if (j == 900) {
                        mProgress90 = true;
                        if (mPageFinish) {
                            startProgress90to100();
                        }
                    }
                }
            }, j * 2);
        }
    }

    public void startProgress90to100() {
        // i from 900 to 1000 gives j from 901 to 1001, posted 1802 to 2002 ms after this call,
        // which keeps the 2 ms pace. The step where j equals 1000 hides the bar.
        for (int i = 900; i <= 1000; i++) {
            final int j = i + 1;
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bar.setProgress(j);
                    if (j == 1000) {
                        bar.setVisibility(View.GONE);
                    }
                }
            }, j * 2);
        }
    }

    private void QQShare() {
        // Passes the image address string directly to ShareUtil, so QQ sharing needs no download
        // thread.
        ShareUtil shareUtil = new ShareUtil(NewSLJZiXunActivity.this, title, jianjie, url, image, mTencent);
        shareUtil.QQShare();
    }

    private void SINASHARE() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same pattern as the WeChat path, but with a 240 px bitmap and message code 101.
                sinaBitmap = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(image), 240, 240, true);
                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onWbShareSuccess() {
        // Every Weibo result shows a toast and closes the share popup if it is still open; cancel
        // and fail below do the same.
        Toast.makeText(NewSLJZiXunActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(NewSLJZiXunActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(NewSLJZiXunActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Listener for Qzone share results: a toast on cancel and on completion, and a log of the
     * error message on failure.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Toast.makeText(NewSLJZiXunActivity.this, "", Toast.LENGTH_SHORT)
                    .show();
        }
        @Override
        public void onError(UiError uiError) {
            Log.i("QZone", "" + uiError.errorMessage);
        }
        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(NewSLJZiXunActivity.this, "", Toast.LENGTH_SHORT)
                    .show();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo sends the share result back to this activity as a new Intent. doResultIntent reads
        // it and calls onWbShareSuccess, onWbShareCancel or onWbShareFail.
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void shareToQzone() {
        // Like QQShare, this passes the image address rather than a downloaded bitmap.
        ShareUtil shareUtil = new ShareUtil(NewSLJZiXunActivity.this, title, jianjie, url, image, mTencent);
        shareUtil.shareToQzone();
    }
}
