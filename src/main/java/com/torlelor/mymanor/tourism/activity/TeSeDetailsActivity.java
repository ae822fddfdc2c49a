/*
 * Shows the detail page for one item and lets the user share it. The item's id and name come from
 * the launching intent. onCreate asks the presenter for the details and sets up the WeChat, QQ and
 * Weibo share clients; getResult then loads the cover image and the HTML body into the views.
 * Tapping the right button requests share data, and TeSeShare stores it in fields and opens a
 * share popup. The WeChat and Weibo targets download and scale the image on a worker thread, then
 * post to handler so the share runs on the main thread. Results coming back through
 * onActivityResult, onNewIntent or the Weibo callbacks close the popup.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.squareup.picasso.Picasso;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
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
import com.torlelor.mymanor.bean.TeSeDetailsBean;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.TeSeDetailsPresent;
import com.torlelor.mymanor.tourism.view.TeSeDetailsView;

import logging.ErrorLogger;
import nucleus.factory.RequiresPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Nucleus reads this annotation to create the TeSeDetailsPresent that getPresenter() returns.
 */
@RequiresPresenter(value = TeSeDetailsPresent.class)
public class TeSeDetailsActivity extends BasePresentActivity<TeSeDetailsPresent> implements WbShareCallback, TeSeDetailsView {


    /**
     * These fields are package-private and filled by the generated
     * TeSeDetailsActivity$$ViewInjector during ButterKnife.inject. They are null before that call
     * and after reset.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;

    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.imageview)
    ImageView imageview;


    /**
     * This value is passed as the last argument of every presenter request made here.
     */
    private String tag = TeSeDetailsActivity.class.getSimpleName();
    private PreferencesUtil preferencesUtil;
    /**
     * url, image, title and jianjie stay null until TeSeShare gets a success status. Every share
     * path reads them, so sharing only works after that callback.
     */
    private String url;
    private String image;
    private String title;
    /**
     * ids and name come from the intent extras. ids is sent to the presenter, and name becomes the
     * toolbar title.
     */
    private String ids;
    private String name;
    private String app_ico;
    private String jianjie;
    private Boolean isLogin;
    private String time;
    private PopupWindow popupWindow;
    private IWXAPI api;
    private Tencent mTencent;
    /**
     * Holds the WeChat row that was clicked last. handler reads it after the background download
     * to tell moments from friends.
     */
    View view;
    /**
     * thumb is the 120x120 WeChat thumbnail and sinaBitmap is the 240x240 Weibo image. Worker
     * threads write them and handler reads them on the main thread.
     */
    Bitmap thumb = null;
    Bitmap appBitmap = null;
    Bitmap sinaBitmap = null;
    private WbShareHandler shareHandler;
    private String tag_1 = "ScenicDetailActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_te_se_details);
        // Injection must come after setContentView so the ids can be found, and before initView so
        // the fields are non-null.
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        ids=bundle.getString("id");
        name=bundle.getString("name");
        getPresenter().getTeSe(ids,tag);
        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", getApplicationContext());
        // The Weibo handler is registered here because onNewIntent later hands the returning share
        // intent to it.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(-13388315);
        initView();

    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            this.finish();
        });
       toolbar_title.setText(name);
       // Each tap requests share data again. Every successful reply builds and shows a new
       // PopupWindow in initPopupWindow.
       right_button.setOnClickListener(v -> {
           getPresenter().getTeSeShare("7",ids,tag);
       });
    }

    @Override
    public void getResult(TeSeDetailsBean result) {
        // Status 1 means success; any other status only logs msg.
        if (result.status==1){
            // Only the first image is shown, so data.image needs at least one entry.
            Picasso.with(this).load(result.data.image.get(0)).placeholder(R.drawable.default_image).into(imageview);
            if (!result.data.content.isEmpty()){
                Log.i("HTML",result.data.content);
                //加载html 代码
                webview.loadDataWithBaseURL(null, result.data.content,"text/html", "utf-8", null);
                //这里是一些基本的配置
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                // The image URLs are pulled from the same HTML, so the bridge exposed to page
                // script as imagelistener can open the full-size image list.
                String urls[] = HtmlImageParser.extractImageUrls (result.data.content);
                webview.setWebViewClient (new ImageClickWebViewClient());
                //点击图片查看大图
                webview.addJavascriptInterface(new ImageBrowserBridge(this,urls), "imagelistener");
            }
        }else {
            Log.i("",(String)result.msg);
        }
    }
    @Override
    public void TeSeShare(ShareResult result) {
        if (result.status==1){
            title=result.data.title;
            image=result.data.image;
            Log.i("",(image==null)+"");
            Log.i("","".equals(image)+"");
            // Falls back to a fixed logo URL when no image arrives. This way the WeChat and Weibo
            // paths always have a URL to download.
            if (image==null||"".equals(image)){
                image="http://image.static.example/images/logo.png";
            }
            jianjie=result.data.jianjie;
            url=result.data.url;
            Log.i("",image);
            Log.i("",url);
            // The share popup only opens after share data has been stored successfully.
            initPopupWindow();
        }
    }

    /**
     * Builds a focusable, wrap-content share popup with six targets and shows it near the bottom
     * centre. It dims the activity window to 0.4 until popupDismissListener restores full opacity.
     */
    private void initPopupWindow() {
        //加载布局
        View myview = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        //创建popupWindow
        popupWindow = new PopupWindow(myview, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //设置pop透明效果
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        //设置pop出现的位置
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        // With bottom gravity, the y offset of 50 moves the popup 50 pixels up from the bottom
        // edge.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        // 设置background透明
        backgroundAlpha(0.4f);
        //设置窗口关闭监听
        popupWindow.setOnDismissListener(new popupDismissListener());
        //设置pop中的动作
        myview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //true:这个监听会截断事件的向下传递
                //如果返回了false就代表没有截断事件向下传递
                return false;
            }
        });

        RelativeLayout wexin_quan = (RelativeLayout) myview.findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = (RelativeLayout) myview.findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = (RelativeLayout) myview.findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = (RelativeLayout) myview.findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) myview.findViewById(R.id.sina);
        RelativeLayout link = (RelativeLayout) myview.findViewById(R.id.link);

        TextView tv_share_title = (TextView) myview.findViewById(R.id.tv_share_title);
        tv_share_title.setText("通过以下方式分享给朋友");

        // Weibo needs a downloaded bitmap, so this goes through SINASHARE's worker thread.
        sina.setOnClickListener(v-> {
            SINASHARE();
        });
        // Both WeChat rows call WEiXiNShare. The clicked view is saved in the view field, and
        // handler later checks its id to pick moments (1) or friends (0).
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信朋友圈
                view = v;
                WEiXiNShare(view);
            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友
                view = v;
                WEiXiNShare(view);
            }
        });
        // The QQ and Qzone targets pass the image URL straight to ShareUtil, so no background
        // download is needed.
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
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制连接
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clip.setText(url);
                Toast.makeText(TeSeDetailsActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. It is 0.4 while the popup is open and 1
     * after it closes.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * Each Weibo result callback closes the popup if it is still showing. This repeats in the
     * cancel and fail cases.
     */
    @Override
    public void onWbShareSuccess() {
        Toast.makeText(TeSeDetailsActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(TeSeDetailsActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(TeSeDetailsActivity.this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs on a new thread so the image download stays off the main thread. It scales the image to
     * 120x120 and posts arg1 = 1 to handler. website_prefix and image_name only feed the log line.
     * For example, ".../images/a b.png" is logged as ".../images/a+b.png", while the download
     * still uses the raw image URL.
     */
    private void WEiXiNShare(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String website_prefix = image.substring(0, image.lastIndexOf("/") + 1);
                String image_name = image.substring(image.lastIndexOf("/") + 1, image.length());
                try {
                    image_name = URLEncoder.encode(image_name, "utf-8");

                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.log (e);
                }
                Log.i("网络图片地址", website_prefix + image_name);
                // thumb is a shared field, and handler reads it only after this message is posted.
                thumb = BitmapUtils.downloadBitmap (image);
                thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }

        }).start();

    }

    private void QQShare() {
        new ShareUtil(this, title,jianjie,url,image,mTencent).QQShare();
    }

    private void shareToQzone() {
        new ShareUtil(this, title,jianjie,url,image,mTencent).shareToQzone();
    }

    /**
     * Works the same way as WEiXiNShare but scales to 240x240 and posts arg1 = 101, which handler
     * turns into a Weibo share.
     */
    private void SINASHARE() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap =BitmapUtils.downloadBitmap (image);
                sinaBitmap = Bitmap.createScaledBitmap(sinaBitmap, 240, 240, true);
                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Any returning activity result closes the share popup. The Tencent SDK sees the result first,
     * so qZoneShareListener is told about QQ and Qzone shares.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }
    /**
     * Receives QQ and Qzone share results from both Tencent calls in onActivityResult.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Toast.makeText(TeSeDetailsActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(TeSeDetailsActivity.this,"", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Weibo returns its share result as a new intent. Forwarding it with this as the callback
     * routes it to onWbShareSuccess, onWbShareCancel or onWbShareFail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * The Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there. For example, arg1 1 triggers a WeChat share, 101 a Weibo share,
     * and 3 is ignored. Any other value shows msg.obj as a toast and closes the popup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ShareUtil shareUtil = new ShareUtil(TeSeDetailsActivity.this,title,jianjie,url,thumb,api);
                // Two separate checks on the last clicked row. Any other id shares nothing.
                if (view.getId() == R.id.wexin_quan) {
                    //微信朋友圈
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    //微信好友
                    shareUtil.WXShare(0);
                }
            } else if (msg.arg1 != 3) {
                if (msg.arg1 == 101) {
                    ShareUtil shareUtil = new ShareUtil(TeSeDetailsActivity.this,title,jianjie,url,sinaBitmap,shareHandler);
                    shareUtil.SINAShare ();
                } else {
                    // This branch expects a String in msg.obj and a popupWindow that has already
                    // been built.
                    String result = (String) msg.obj;
                    Toast.makeText(TeSeDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
                    popupWindow.dismiss();
                }
            }

        }
    };

    /**
     * The progress and error hooks do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }
}
