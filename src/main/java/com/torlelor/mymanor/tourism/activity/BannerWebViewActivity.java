/*
 * Shows the page named by the intent's "url" extra in a WebView that loads every followed link
 * itself, and offers a share popup for that url with the "title" and "jianjie" extras and a fixed
 * image. The WeChat and Sina targets first download and scale the image on a worker thread, keep
 * it in a field and post a message to handler, which builds ShareUtil on the main thread. The QQ
 * and Qzone targets pass the image address directly. Share results come back through
 * onActivityResult for the Tencent SDK and onNewIntent for Weibo, and each closes the popup if it
 * is still open. While the popup is up the window is dimmed to alpha 0.4, and dismissing it
 * restores 1.
 */
package com.torlelor.mymanor.tourism.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;

/**
 * It implements WbShareCallback so that shareHandler.doResultIntent in onNewIntent can report back
 * to the three onWbShare methods.
 */
public class BannerWebViewActivity extends BasePresentActivity implements View.OnClickListener, WbShareCallback {

    @InjectView(R.id.toolbar2)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.webView)
    WebView webView;

    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;
    /**
     * A new popup is created on every share click. It stays null until the first click, which is
     * why each callback checks for null and isShowing before dismissing.
     */
    private PopupWindow popupWindow;

    private Tencent mTencent;

    //分享内容中涉及到的数据
    private String title;//标题
    private String jianjie;//简介
    private String url;//链接
    /**
     * Every share target uses this image. The WeChat and Sina paths download it as a Bitmap, and
     * the QQ and Qzone paths hand over the address as a string.
     */
    private String image = "http://files.example/static/logo/logo.png";//图片
    private WbShareHandler shareHandler;
    private IWXAPI api;

    /* 与微信分享相关的属性*/
    Bitmap thumb = null;
    /**
     * Holds the WeChat row the user tapped. The handler reads its id after the thumbnail download
     * to choose between friend (0) and moments (1).
     */
    View view;
    /**
     * The Sina worker thread fills this before it sends message 101, so the handler only reads it
     * once the download has finished.
     */
    Bitmap sinaBitmap = null;
    private boolean isShow = true;           // 标记popup是否已经去显示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web_view);

        // The launching intent must carry extras. getExtras returns null otherwise, and the next
        // line would throw.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        jianjie = bundle.getString("jianjie");

        // Injection has to follow setContentView so the ids resolve, and it has to precede
        // initView, which uses every injected view.
        ButterKnife.inject(this);
        //初始化微博分享的handler
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);

        // api is handed to ShareUtil for the WeChat shares in handler.
        api = WXAPIFactory.createWXAPI(BannerWebViewActivity.this, "");

        //初始化tencent的实例对象
        mTencent = Tencent.createInstance("", this.getApplicationContext());
        initView();
    }

    private void initView() {
        right_button.setImageResource(R.drawable.share_01);
        // The popup opens only when all four share values are non-null. If an extra is missing,
        // the share button does nothing.
        right_button.setOnClickListener(v -> {

            if (isShow) {
                //判断是否已经拿到了上一个界面传来过来的数据
                if (url != null && title != null && jianjie != null && image != null)
                    initPopupWindow();
            }
        });

        toolbar_title.setText("");
        toolbar.setNavigationOnClickListener(v -> finish());

        webView.loadUrl(url);
        Log.i("", url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//设置可以使用localStorage
        webSettings.setJavaScriptEnabled(true);// 是否允许执行js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabasePath(this.getApplicationContext().getDir("", MODE_PRIVATE).getPath());

        // 5 * 1024 * 1024 = 5,242,880 bytes, which is 5 MiB.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("", url);
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole activity instead of stepping back through WebView history. super
        // still receives the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 分享的弹出框
     */
    private void initPopupWindow() {
        isShow = true;
        View contentView = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        // Passing true as focusable, together with the transparent background set below, lets a
        // tap outside the popup or the back key dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null);
        // The freshly inflated layout serves only as the parent reference. With BOTTOM gravity,
        // the y offset of 50 lifts the popup 50 pixels above the bottom edge, centred
        // horizontally.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        backgroundAlpha(0.4f);
        // The listener runs on every dismiss, whether it comes from a share callback, the handler
        // or an outside tap, so the dimming cannot stay behind.
        popupWindow.setOnDismissListener(new popupDismissListener());//在dismiss中恢复透明度


        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false means the listener does not consume the touch, so it still
                // reaches the share rows.
                return false;
            }
        });


        RelativeLayout wexin_qiuan = (RelativeLayout) contentView.findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = (RelativeLayout) contentView.findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = (RelativeLayout) contentView.findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = (RelativeLayout) contentView.findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) contentView.findViewById(R.id.sina);
        RelativeLayout link = (RelativeLayout) contentView.findViewById(R.id.link);

        TextView tv_share_title = (TextView) contentView.findViewById(R.id.tv_share_title);

        tv_share_title.setText("通过以下方式分享给朋友");
        wexin_qiuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped row is stored in the field because the handler needs its id later,
                // after the download thread has finished.
                view = v;
                WEiXiNShare(view);


            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view = v;
                WEiXiNShare(view);

            }
        });

        qq_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare();
            }
        });

        qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQzone();
            }
        });

        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SINASHARE();
            }
        });
        // Only the url is copied. The popup stays open after the toast.
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粘贴板
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String streamerLink = url;
                clipboardManager.setText(streamerLink);
                Toast.makeText(BannerWebViewActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * A new ShareUtil is built per share, with the image address and mTencent. The outcome arrives
     * through onActivityResult.
     */
    private void shareToQzone() {
        new ShareUtil(this, title, jianjie, url, image, mTencent).shareToQzone();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onWbShareSuccess() {
        Toast.makeText(BannerWebViewActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(BannerWebViewActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(BannerWebViewActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void WEiXiNShare(View view) {
        // The download runs off the main thread because it is network I/O. The scaled 120 by 120
        // thumbnail is then handed over by message arg1 = 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap b = BitmapUtils.downloadBitmap(image);
                thumb = Bitmap.createScaledBitmap(b, 120, 120, true);

                Message message = handler.obtainMessage();
                message.arg1 = 1;
                handler.sendMessage(message);

            }
        }).start();
    }


    /**
     * handler is created while the activity is constructed on the main thread, so handleMessage
     * runs there and can touch the popup. arg1 selects the path: 1 for WeChat and 101 for Sina.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {

                // The WeChat path closes the popup itself before sharing. The Sina path below
                // leaves it open for the Weibo callbacks to close.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ShareUtil shareUtil = new ShareUtil(BannerWebViewActivity.this, title, jianjie, url, thumb, api);
                //0代表点击了微信好友，1代表点击了朋友圈
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }


            } else if (msg.arg1 == 101) {
                new ShareUtil(BannerWebViewActivity.this, title, jianjie, url, sinaBitmap, shareHandler).SINAShare();
            } else {
                String str = (String) msg.obj;
                //关闭该popupwindow
                popupWindow.dismiss();
            }
        }
    };
    /**
     * Receives Tencent share results, which onActivityResult forwards here. Only errors and
     * completion produce output.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError e) {
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onComplete(Object o) {
            Log.i("QZone", "");
            Toast.makeText(BannerWebViewActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    };


    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    /**
     * Sets the alpha of the whole activity window. 0.4 dims it behind the popup and 1 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    private void QQShare() {

        new ShareUtil(this, title, jianjie, url, image, mTencent).QQShare();
    }

    /**
     * Works like the WeChat path, but the image is scaled to 240 by 240, a fresh Message is used
     * instead of one from the pool, and arg1 is 101.
     */
    private void SINASHARE() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap b = BitmapUtils.downloadBitmap(image);
                sinaBitmap = Bitmap.createScaledBitmap(b, 240, 240, true);
                Message message = new Message();
                message.arg1 = 101;
                handler.sendMessage(message);

            }
        }).start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to the Tencent SDK, and the popup is then closed whatever
        // the outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Only for request code 10100 with one of the three listed result codes is
        // handleResultData also called with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo delivers its share result as a new intent. doResultIntent turns it into a call to
        // one of the onWbShare methods.
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * 回收Webview占用资源
     */
    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
