/*
 * Shows one discovery article and lets the user like it or share it. onCreate reads the intent
 * extras and then either loads url straight into the WebView built by initView (flag "1") or asks
 * the presenter for the article, whose reply arrives in getResult. The share button opens the
 * popup at once or first fetches share data through FaXianShare. The popup then dispatches to the
 * WeChat, QQ, Qzone or Weibo SDKs or to the clipboard. Image downloads for WeChat and Weibo run on
 * worker threads and report back through handler, keyed by msg.arg1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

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
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianDetailResult;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.FaXianDetailPreseter;
import com.torlelor.mymanor.tourism.view.FaXianDetailView;

import nucleus.factory.RequiresPresenter;

import pl.droidsonroids.gif.GifImageView;

/**
 * The nucleus annotation ties FaXianDetailPreseter to this activity as the object getPresenter()
 * returns. Its replies come back through the FaXianDetailView methods below.
 */
@RequiresPresenter(FaXianDetailPreseter.class)
@SuppressLint("SetJavaScriptEnabled")
public class FaXianDetailActivity extends BasePresentActivity<FaXianDetailPreseter> implements View.OnClickListener,WbShareCallback,FaXianDetailView {
    /**
     * Passed as the last argument of every presenter request.
     */
    private String tag = FaXianDetailActivity.class.getSimpleName();
    private PreferencesUtil preferencesUtil;
    /**
     * The injected fields are package-private rather than private because
     * FaXianDetailActivity$$ViewInjector assigns them directly from outside this class.
     */
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar2)
    Toolbar toolbar2;
    @InjectView(R.id.faxiandetail_framelayout)
    FrameLayout faxiandetail_framelayout;
    @InjectView(R.id.faxian_biaoti)
    TextView faxian_biaoti;
    @InjectView(R.id.faxian_zuozhe)
    TextView faxian_zuozhe;
    @InjectView(R.id.faxian_dianji)
    TextView faxian_dianji;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;
    @InjectView(R.id.dianzan)
    ImageView dianzan;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.ivGif)
    GifImageView ivGif;
    private PopupWindow popupWindow;
    /**
     * title, image, jianjie and url are what every share target receives. They start from the
     * intent extras, and a successful FaXianShare reply overwrites them.
     */
    private String title;
    private String image;
    private String jianjie;
    private String url;
    private WbShareHandler shareHandler;//微博
    private IWXAPI api;  //微信
    private Tencent mTencent;  //qq
    private WebView webView;
    private String content;
    private String ids;
    private String zuozhe;
    /**
     * Selects the load path in onCreate: "1" shows url directly, and null fetches the article by
     * ids through the presenter.
     */
    private String flag;
    private String userid;
    /**
     * Holds the popup item last clicked for WeChat, so handler can tell after the download which
     * of the two WeChat entries started it.
     */
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faxiandetail);
        // Must follow setContentView, since injection looks the views up in the layout just set.
        ButterKnife.inject(this);

            Bundle bundle = getIntent().getExtras();
            title = bundle.getString("title");
            image = bundle.getString("top_img");
            jianjie = bundle.getString("desc");
            url = bundle.getString("url");
            flag = bundle.getString("flag");
            // Until one of the load paths below swaps them, the article area stays hidden and
            // relativeLayout_01 is shown.
            nestedScrollView.setVisibility(View.GONE);
            relativeLayout_01.setVisibility(View.VISIBLE);
        shareHandler = new WbShareHandler(this);//微博分享
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        //微信分享
        api = WXAPIFactory.createWXAPI(this, "");
        //qq
        mTencent = Tencent.createInstance("", this.getApplicationContext());
            ids = getIntent().getStringExtra("ids");
            Log.i("",ids);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        // Has to run before the branch below, because it creates the WebView that both load paths
        // write into.
        initView();

        // A non-null flag other than "1" takes neither branch, so nothing is loaded.
        if(flag!=null){
            if(flag.equals("1")){
                if(nestedScrollView.getVisibility()==View.GONE){
                    nestedScrollView.setVisibility(View.VISIBLE);
                    relativeLayout_01.setVisibility(View.GONE);
                }
                // The direct-url path hides linearLayout, which the presenter path leaves visible.
                linearLayout.setVisibility(View.GONE);
                // URLUtil.isNetworkUrl accepts only http or https addresses, so a null url or any
                // other scheme leaves the WebView empty.
                if (URLUtil.isNetworkUrl(url)) {
                    webView.loadUrl(url);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebViewClient(new ImageClickWebViewClient());
                }
            }
        }else {
            getPresenter().faXianList(ids, tag);
        }
    }

    private void initView() {

        toolbar_title.setText("");
        toolbar2.setNavigationOnClickListener(v -> finish());
        // The WebView is built in code and added to faxiandetail_framelayout instead of being
        // declared in the layout, so webView stays null until this line runs.
        webView = new WebView(this);
        faxiandetail_framelayout.addView(webView);
        dianzan.setOnClickListener(this);
        right_button.setImageResource(R.drawable.share_01);
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow blocks repeated taps while a share is being prepared. It is cleared here
                // and set back to true by initPopupWindow, FaXianShare and showError. With a
                // non-null flag other than "1", nothing in this listener sets it back.
                if(isShow){
                    isShow = false;
                    if(flag!=null){
                        if(flag.equals("1")){
                            // Falls back to a fixed logo address when the extra was missing or
                            // empty, so the downloads in WEiXiNShare and SINASHARE always have an
                            // address to fetch.
                            if (image == null || "".equals(image)) {
                                image = "http://image.static.example/images/logo.png";
                            }
                            initPopupWindow();
                        }
                    }else{
                        // Without a flag, the share data is requested first, and the popup opens
                        // later from FaXianShare once the reply arrives.
                        getPresenter().FaXianShare("2",ids,tag);
                    }
                }
            }
        });
    }

    private boolean isShow = true;



    //以下是分享弹窗
    private void initPopupWindow() {
        // Re-arms the share button as soon as the popup is built.
        isShow = true;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.pop_fenxiang, null);
        // The last argument makes the popup focusable. Together with the non-null background set
        // below, this lets a touch outside the popup dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        View ll_item = getLayoutInflater().inflate(R.layout.activity_main, null);
        // The popup is placed bottom-centre, 50 pixels up from the bottom edge. The freshly
        // inflated activity_main view serves only as the anchor argument.
        popupWindow.showAtLocation(ll_item, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 50);
        // Dims the activity window to 0.4 while the popup is up, and popupDismissListener restores
        // it to 1.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches on the popup content to the normal click handling
                // of its items.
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
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both WeChat items store the clicked view here before starting the download,
                // because handler reads its id only after the bitmap is ready.
                FaXianDetailActivity.this.view = v;
                WEiXiNShare(FaXianDetailActivity.this.view);
            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaXianDetailActivity.this.view = v;
                WEiXiNShare(FaXianDetailActivity.this.view);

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
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies url as it stands after any FaXianShare update, and the popup stays open
                // afterwards.
                clipboardManager.setText(url);
                Toast.makeText(FaXianDetailActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();

            }
        });
    }

    private void shareToQzone() {

        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.shareToQzone();
    }

    /**
     * lp.alpha applies to the whole activity window, so 0.4 dims everything under the popup and 1
     * restores full opacity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //popupWindow消失触发事件
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Reached through shareHandler.doResultIntent in onNewIntent. Success, cancel and failure all
     * close the popup if it is still open.
     */
    @Override
    public void onWbShareSuccess() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Written by the download threads and read by handler once the matching message arrives.
     */
    Bitmap thumb = null, sinaBitmap = null;
    /**
     * Built without a Looper argument during activity construction, so it runs on the main thread,
     * where the popup and share calls must be touched.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // arg1 picks the case: 1 after a WeChat download, 101 after a Weibo download, and
            // anything else counts as an error. obtainMessage(0, text) leaves arg1 at 0, so a
            // failed download lands in the last branch.
            if (msg.arg1 == 1) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                ShareUtil shareUtil = new ShareUtil(FaXianDetailActivity.this, title, jianjie, url, thumb, api);
                // Both checks read the view field set by the popup click. wexin_quan passes 1 to
                // WXShare and weixin_haoyou passes 0.
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }

            } else if (msg.arg1 == 101) {
                ShareUtil shareUtil = new ShareUtil(FaXianDetailActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();


            } else {
                String erro = (String) msg.obj;
                // This branch only closes the popup. popupWindow exists here because downloads
                // start only from its items.
                popupWindow.dismiss();
            }
        }
    };

    private void WEiXiNShare(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread because fetching the image does network I/O, which the
                // main thread must not do.
                Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                if (bitmap == null) { // no picture: the handler's error branch closes the popup
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                //设置缩略图
                thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                Message message = handler.obtainMessage();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void getResult(FaXianDetailResult result) {
        // Status 1 carries the article in data.get(0), while any other status only shows msg. In
        // both cases the like state is requested afterwards.
        int status = result.status;
        if(status==1){
            if(nestedScrollView.getVisibility()==View.GONE){
                nestedScrollView.setVisibility(View.VISIBLE);
                relativeLayout_01.setVisibility(View.GONE);
            }
            content = result.data.get(0).content;
            faxian_biaoti.setText(result.data.get(0).title);
            faxian_zuozhe.setText(""+result.data.get(0).nick_name);
            faxian_dianji.setText(""+result.data.get(0).click);
            Log.i("",content);
            // Loads the HTML string with a null base URL, so relative links in content have no
            // server address to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(true);
            // The image addresses found in content are handed to ImageBrowserBridge. It is exposed
            // to page JavaScript under the name imagelistener, which relies on JavaScript being
            // enabled just above.
            String[] strings = HtmlImageParser.parseImageUrls(content);
            webView.setWebViewClient(new ImageClickWebViewClient());
            webView.addJavascriptInterface(new ImageBrowserBridge(this,strings),"imagelistener");
        }else{
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
        //是否点过赞
        getPresenter().showFaXianDianZan(userid,ids,tag);
    }

    @Override
    public void onClick(View v) {
        // Only dianzan registers this listener, and a tap sends the like request for userid and
        // ids.
        if(v.getId()==R.id.dianzan){
            getPresenter().FaXianDianZan(userid,ids,tag);
        }
    }

    @Override
    public void showFaXianDianZan(EmptyResult data) {
        int status = data.status;
    }
    @Override
    public void FaXianDianZan(EmptyResult data) {
        // Both outcomes show the server's msg, so only its text distinguishes success from
        // failure.
        if(data.status==1){
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void FaXianShare(ShareResult result) {
        // Re-armed whatever the status, so a failed request still lets the user tap share again.
        isShow = true;
        if(result.status==1){
            // On success, the server's values replace the intent extras for every later share and
            // for the clipboard copy.
            title = result.data.title;
            image = result.data.image;
            if (image == null || "".equals(image)) {
                image = "http://image.static.example/images/logo.png";
            }
            jianjie = result.data.jianjie;
            url = result.data.url;
            Log.i("",image);
            Log.i("",url);
            initPopupWindow();
        }
    }

    @Override
    public void showError(String msg) {
        // A failed request re-arms the share button and shows nothing.
        isShow = true;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
    //内存被杀死记录住flag

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Both save and restore write "2" to the stored flag in PreferencesUtil. The activity's
        // own flag field is left unchanged.
        super.onSaveInstanceState(outState);
        preferencesUtil.setFlag("2");

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setFlag("2");
    }

    /**
     * qq分享
     */
    private void QQShare() {
        // Passes the image address, not a bitmap, so unlike WeChat and Weibo no download happens
        // before sharing.
        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.QQShare();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Every result is handed to Tencent.onActivityResultData with qZoneShareListener, and the
        // popup is closed whatever the request was. For request 10100 with one of the three listed
        // result codes, the data also goes to handleResultData.
        super.onActivityResult(requestCode, resultCode, data);
        //qq分享
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }

    }
    /**
     * Receives the QQ and Qzone outcomes routed through onActivityResult. Completion and cancel
     * show a toast, while an error is only logged.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(FaXianDetailActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onCancel() {

            Toast.makeText(FaXianDetailActivity.this, "", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * 微博
     */
    private void SINASHARE() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same flow as WEiXiNShare, but the result lands in sinaBitmap and arg1 is 101,
                // which routes handler to the Weibo branch.
                Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                if (bitmap == null) { // no picture: the handler's error branch closes the popup
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                //设置缩略图
                sinaBitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, true);
                Message message = new Message();
                message.arg1 = 101;
                handler.sendMessage(message);
            }
        }).start();

    }
    @Override
    protected void onNewIntent(Intent intent) {
        // The Weibo client returns its result as a new intent, and doResultIntent reports it to
        // this activity's onWbShare callbacks.
        super.onNewIntent(intent);
        //微博
        shareHandler.doResultIntent(intent, this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
