/*
 * Shows a featured sight and lets the user share it. onCreate reads the sight id and asks the
 * presenter for details, which arrive in getResult and fill the header image and the HTML
 * description. The toolbar's right button asks for share data; TeSeShare stores title, summary,
 * image and link, then opens a share popup. WeChat and Weibo entries download the image on a
 * worker thread and post a message code to the main-thread handler, which builds ShareUtil with
 * the scaled bitmap. QQ entries pass the image address directly, and SDK results come back through
 * onActivityResult, onNewIntent and the Weibo callbacks.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SiteSpotsResult;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.SiteSpotsPresent;
import com.torlelor.mymanor.tourism.view.SiteSpotsView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

//特色景点
@RequiresPresenter(SiteSpotsPresent.class)
public class SiteSpotsActivity extends BasePresentActivity<SiteSpotsPresent> implements WbShareCallback, SiteSpotsView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;
    @InjectView(R.id.imageview)
    ImageView imageview;


    /**
     * title, jianjie, image and url are set only by a successful TeSeShare response, and every
     * share path reads them from here.
     */
    private String title;
    private String jianjie;
    private String image;
    private String url;

    private String time;
    private String app_ico;
    /**
     * Sight id from the launching intent, sent with both the detail request and the share request.
     */
    private String ids;
    private String tag = "SiteSpotsActivity";

    private IWXAPI api;
    /**
     * thumb and sinaBitmap are written on worker threads and read by the handler only after the
     * matching message is posted.
     */
    Bitmap thumb = null;
    Bitmap appkjfs = null;
    Bitmap sinaBitmap = null;

    private Tencent mTencent;
    /**
     * Holds the WeChat entry last tapped, so the handler can choose friends or moments by its id
     * after the download.
     */
    View view;

    private WbShareHandler shareHandler;


    /**
     * Rebuilt on every successful share response, and dismissed by the handler and by the SDK
     * result callbacks.
     */
    private PopupWindow popupWindow;//弹窗

    private String tag_1 = "ScenicDetailActivity";

    @InjectView(R.id.webview)
    WebView webview;
    private PreferencesUtil preferencesUtil;
    private Boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_spots);
        ButterKnife.inject(this);

        // The launching intent must carry extras with an "id" string, because getExtras() returns
        // null when there are none.
        ids = getIntent().getExtras().getString("id");
        // The presenter delivers this answer to getResult.
        getPresenter().getSiteSpots(ids, tag);

        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", getApplicationContext());

        //实例化微博分享
        shareHandler = new WbShareHandler(this);
        // The Weibo handler is registered here, before doResultIntent in onNewIntent or any share
        // goes through it.
        shareHandler.registerApp();
        // 0xFF33B5E5 is an opaque ARGB colour for the SDK's progress indicator.
        shareHandler.setProgressColor(0xFF33B5E5);
        initView();
    }



    //视图
    private void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("");
        right_button.setOnClickListener(view->{
            // Sends a fixed "8" with the sight id; a successful answer reaches TeSeShare, which
            // opens the share popup.
            getPresenter().getTeSeShare("8",ids,tag);
        });
    }

    /**
     * These view callbacks are empty, so no progress indicator or error text appears on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    //返回数据
    @Override
    public void getResult(SiteSpotsResult result) {
        // Only status 1 is handled; any other status leaves the screen unchanged.
        if (result.status == 1) {
            Log.i("",result.data.description);
            // Picasso loads asynchronously and puts default_image into the view if the download
            // fails.
            Picasso.with(this).load(result.data.img_url).error(R.drawable.default_image).into(imageview);
            //富文本
            if (!result.data.description.isEmpty()) {
                // The description is HTML text, not an address, so it is loaded as data with a
                // null base URL.
                webview.loadDataWithBaseURL(null, result.data.description, "text/html", "utf-8", null);
                webview.getSettings().setJavaScriptEnabled(true);

                // Image addresses parsed from the same HTML are handed to the bridge, which page
                // scripts reach under the name "imagelistener"; JavaScript must be enabled for
                // that.
                String[] imgUrls = HtmlImageParser.extractImageUrls(result.data.description);
                webview.setWebViewClient(new ImageClickWebViewClient());
                webview.addJavascriptInterface(new ImageBrowserBridge(this, imgUrls), "imagelistener");
            }
        }
    }

    //底部分享
    @Override
    public void TeSeShare(ShareResult result) {
        // A failed response only shows its message as a toast.
        if (result.status == 1) {
            title = result.data.title;
            image = result.data.image;
            Log.i("",(image==null)+"");
            Log.i("",""+("".equals(image)));
            // A missing or empty image falls back to a fixed logo address, so the download and QQ
            // paths always get an address.
            if(image==null|| "".equals(image)){
                image="http://images.app.example/images/logo.png";
            }
            jianjie = result.data.jianjie;
            url = result.data.url;
            Log.i("", image);
            Log.i("",url);

            initPopupWindow();
        } else {
            Toast.makeText(this, (String) result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享弹窗
     */
    private void initPopupWindow() {
        View view = this.getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        // The fourth argument makes the popup focusable, so it takes key and touch focus while
        // showing.
        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        //从底部向上弹出
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //设置透明背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The background drawable lets an outside touch or the back key dismiss the focusable
        // popup.
        popupWindow.setBackgroundDrawable(dw);
        View rootview = this.getLayoutInflater().inflate(R.layout.activity_main, null);
        // Bottom gravity with a y offset of 50 places the popup 50 px above the bottom edge,
        // horizontally centred.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        // Dims the activity window to 40% while the popup is up; popupDismissListener sets it back
        // to 1 on dismiss.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false leaves each touch to the popup's normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        RelativeLayout wexin_quan = (RelativeLayout) view.findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = (RelativeLayout) view.findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = (RelativeLayout) view.findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = (RelativeLayout) view.findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) view.findViewById(R.id.sina);
        RelativeLayout link = (RelativeLayout) view.findViewById(R.id.link);


        TextView tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
        tv_share_title.setText("通过以下方式分享给朋友");

        //新浪分享
        sina.setOnClickListener(view12 -> SINASHARE());

        //微信朋友圈分享
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both WeChat entries share one path; the clicked view is stored so the handler
                // can branch on its id later.
                SiteSpotsActivity.this.view = view;
                WEiXiNShare(SiteSpotsActivity.this.view);
            }
        });

        //微信好友分享
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SiteSpotsActivity.this.view = view;
                WEiXiNShare(SiteSpotsActivity.this.view);
            }
        });


        //qq分享
        qq_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QQShare();
            }
        });

        //空间分享
        qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToQzone();
            }
        });

        //复制链接分享
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is the share link from TeSeShare.
                ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                cm.setText(url);
                Toast toast = Toast.makeText(SiteSpotsActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    /**
     * 设置窗口透明度
     *
     * @param alpha
     */
    private void backgroundAlpha(float alpha) {
        // The alpha goes on the window's attributes, so it fades the whole activity window behind
        // the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    //popuwindow监听
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * 微信分享
     *
     * @param view
     */
    private void WEiXiNShare(View view) {
        // The image is downloaded off the main thread, and the handler receives the result through
        // a message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The address is split after its last slash and the file name is URL-encoded, for
                // the log only: ".../images/a b.png" gives ".../images/" and "a+b.png". This local
                // url hides the share-link field.
                String url = image.substring(0, image.lastIndexOf("/") + 1);
                String end = image.substring(image.lastIndexOf("/") + 1, image.length());
                try {
                    end = URLEncoder.encode(end, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.log(e);
                }
                Log.i("网络图片地址", url + end);
                // The bitmap is fetched from the unchanged image address.
                thumb = BitmapUtils.downloadBitmap(image);
                // Scaled to exactly 120 by 120 px with filtering, whatever the source's aspect
                // ratio.
                thumb=Bitmap.createScaledBitmap(thumb,120,120,true);
                // arg1 1 selects the WeChat branch of the handler.
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * 其他平台分享监听
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dispatches on arg1: 1 sends the WeChat share, 101 sends the Weibo share, 3 does
            // nothing, and any other code shows msg.obj as a toast and dismisses the popup.
            if (msg.arg1 == 1) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                ShareUtil shareUtil = new ShareUtil(SiteSpotsActivity.this, title, jianjie, url, thumb, api);
                // The moments entry shares with 1 and the friends entry with 0.
                if (SiteSpotsActivity.this.view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (SiteSpotsActivity.this.view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }


            } else if (msg.arg1 == 3) {


            } else if (msg.arg1 == 101) {

                // Weibo gets the 240 px bitmap and the Weibo share handler rather than the WeChat
                // API.
                ShareUtil shareUtil = new ShareUtil(SiteSpotsActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();
            } else {
                // Other codes expect a String in obj.
                String load = (String) msg.obj;
                Toast.makeText(SiteSpotsActivity.this, load, Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        }
    };


    /**
     * qq分享
     */
    private void QQShare() {
        //分享
        ShareUtil shareUtil = new ShareUtil(SiteSpotsActivity.this, title, jianjie, url, image, mTencent);
        // The QQ paths hand ShareUtil the image address itself, so they need no download thread.
        shareUtil.QQShare();
    }


    /**
     * qq空间分享
     */
    private void shareToQzone() {
        //分享
        ShareUtil shareUtil = new ShareUtil(SiteSpotsActivity.this, title, jianjie, url, image, mTencent);
        // Uses the same fields and Tencent instance as QQShare, but sends to Qzone.
        shareUtil.shareToQzone();
    }

    /**
     * 新浪微博分享，这里是分享小图
     */
    private void SINASHARE() {
        //直接点击新浪微博平台
        new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap = BitmapUtils.downloadBitmap(image);
                // Weibo's thumbnail is scaled to exactly 240 by 240 px.
                sinaBitmap = Bitmap.createScaledBitmap(sinaBitmap, 240, 240, true);
                Message message = new Message();
                // 101 selects the Weibo branch of the handler.
                message.arg1 = 101;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is first forwarded to the Tencent SDK with the QQ listener, and
        // any result closes the popup.
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        //QQ分享结果
        if (requestCode == 10100) {
            // For this request code and these result codes, the returned data is also passed to
            // handleResultData with the same listener.
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }

    /**
     * qq分享监听
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Toast toast = Toast.makeText(SiteSpotsActivity.this, "", Toast.LENGTH_SHORT);
            toast.show();
        }

        @Override
        public void onError(UiError e) {
            // Errors are only logged, and no toast is shown.
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onComplete(Object o) {
            Log.i("QZone", "");
            Toast toast = Toast.makeText(SiteSpotsActivity.this, "", Toast.LENGTH_SHORT);
            toast.show();
        }

    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns its outcome as a new intent; doResultIntent turns it into one of the
        // onWbShare callbacks below.
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        // Each Weibo outcome closes the popup if it is still open, then shows a toast.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(SiteSpotsActivity.this, "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWbShareCancel() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(SiteSpotsActivity.this, "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWbShareFail() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(SiteSpotsActivity.this, "", Toast.LENGTH_LONG).show();
    }
}
