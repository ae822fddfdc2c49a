/*
 * Plays one video with GiraffePlayer and offers a share popup whose targets hand a title, summary,
 * link and picture to ShareUtil. onCreate reads url and ids from the launching intent, binds the
 * views, sets up the share SDK handles and starts playback; the lifecycle and configuration
 * callbacks are then forwarded to the player. The right toolbar button asks the presenter for
 * share data, and ShiPinShare stores it in fields and opens the popup, so every share path reads
 * what that call left behind. Picture-based shares download and scale the image on a worker thread
 * and hand off to the main-thread handler by arg1. SDK results come back through onActivityResult,
 * onNewIntent and the WbShareCallback methods.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.VideoPlayResult;
import com.torlelor.mymanor.manor.activity.VideoPlaySetActivity;
import com.torlelor.mymanor.manor.giraffeplayer.GiraffePlayer;
import com.torlelor.mymanor.manor.presenter.VideoPlayPresenter;
import com.torlelor.mymanor.manor.view.VideoPlayView;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;

import nucleus.factory.RequiresPresenter;

/**
 * 播放视频, 分享
 */
@RequiresPresenter(VideoPlayPresenter.class)
public class VideoPlayActivity extends BasePresentActivity<VideoPlayPresenter> implements WbShareCallback,VideoPlayView {

    /**
     * These fields are filled in by ButterKnife.inject in onCreate and stay null until then; taps
     * on the five click-handled views are routed to ButterKnifeClick.
     */
    @InjectView(R.id.video_btn_play)
    Button video_btn_play;

    @InjectView(R.id.video_controlcontent)
    LinearLayout video_controlcontent;
    @InjectView(R.id.video_huikancontent)
    LinearLayout video_huikancontent;
    @InjectView(R.id.video_yaoqingcontent)
    LinearLayout video_yaoqingcontent;
    @InjectView(R.id.video_kuaizhaocontent)
    LinearLayout video_kuaizhaocontent;
    @InjectView(R.id.video_shezhicontent)
    LinearLayout video_shezhicontent;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;
    /**
     * The class name, passed as the last argument of getShiPinShare.
     */
    private String tag = VideoPlayActivity.class.getName();

    /**
     * Starts as the playback address from the intent; getResult and ShiPinShare later overwrite
     * it, and the share paths and the copy-link button read whatever it holds at that moment.
     */
    private String url = "";
    private String dapengid = "";
    /**
     * The identifier from the intent, sent with the share request in initView.
     */
    private String ids = "";

    GiraffePlayer player;
    private PopupWindow popupWindow;
    /**
     * The popup row last tapped, saved by the two WEiXiNShare rows so the handler can later choose
     * WXShare(1) or WXShare(0) by its id.
     */
    View view;
    // 分享所使用的参数
    private String title;
    /**
     * The picture URL from ShiPinShare, replaced by a default address when none arrives; the
     * download threads fetch it, and the QQShare and shareToQzone paths pass it on as text.
     */
    private String image;
    private String jianjie;
    private String url_;

    /**
     * api serves the WXShare path and mTencent the QQShare and shareToQzone paths; both are
     * created in onCreate.
     */
    private IWXAPI api;
    private Tencent mTencent;

    // 新浪微博 start
    private WbShareHandler shareHandler;
    /**
     * Written on worker threads before the message is sent, then read by the handler on the main
     * thread: thumb holds the 120x120 picture and sinaBitmap the 240x240 one.
     */
    Bitmap thumb = null;
    Bitmap sinaBitmap = null;

    /**
     * Built during field initialization on the main thread, so the no-argument constructor binds
     * it to the main looper and handleMessage runs there. Worker threads send it a message whose
     * arg1 chooses the branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // arg1 of 1 comes from WEiXiNShare: the popup is closed and a ShareUtil built with the
            // fresh thumb shares to the row held in view. For example, a tap on weixin_haoyou ends
            // in WXShare(0).
            if (msg.arg1 == 1) {
                // 微信分享
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                final ShareUtil shareUtil = new ShareUtil(VideoPlayActivity.this, title, jianjie, url, VideoPlayActivity.this.thumb,
                        api);
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }
            } else if (msg.arg1 == 101) {
                // 新浪微博分享
                final ShareUtil shareUtil = new ShareUtil(VideoPlayActivity.this, title, jianjie, url, sinaBitmap,
                        shareHandler);
                // arg1 of 101 comes from SINASHARE; this branch leaves the popup open, and the
                // onWbShare callbacks close it later.
                shareUtil.SINAShare();
            } else {
                // Any other arg1 reads msg.obj as a String and closes the popup.
                String data = (String) msg.obj;
                popupWindow.dismiss();
            }
        }

    };

    // 新浪微博 end


    // QQ分享所使用的接口
    IUiListener qZoneShareListener = new IUiListener() {
        // Receives QQ and QZone outcomes passed through onActivityResult; cancel and complete show
        // a short toast, while errors only log the error message.
        @Override
        public void onCancel() {
            Toast.makeText(VideoPlayActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Log.i("QZone", e.errorMessage + "");
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(VideoPlayActivity.this, "", Toast.LENGTH_SHORT).show();
        }

    };// QQ分享end

    /**
     * Order matters here: setContentView must come before ButterKnife.inject so the required views
     * can be found, and inject must come before any use of the view fields below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.inject(this);

        // 新浪微博
        shareHandler = new WbShareHandler(this);
        // registerApp runs once here, before any share; the same handler later turns returned
        // intents into WbShareCallback calls in onNewIntent.
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);

        // / 微信分享start
        api = WXAPIFactory.createWXAPI(this, "");

        // /微信分享结束//

        // QQ分享
        mTencent = Tencent.createInstance("", getApplicationContext());
        // Reads the extras of the launching intent; url feeds player.play below and ids feeds the
        // share request.
        Bundle bundle = this.getIntent().getExtras();
        url = bundle.getString("url");
        ids = bundle.getString("ids");
        Log.i("VideoPlayActivity", "onCreate: url="+url);
        // The player is put in non-live mode before playback starts; each listener setter returns
        // an object that accepts the next one, which lets the three listeners be chained.
        player = new GiraffePlayer(this);
        player.isLive = false;
        video_controlcontent.setVisibility(View.GONE);
        player.onComplete(new Runnable() {
            @Override
            public void run() {

            }

        }).onInfo(new GiraffePlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
            }
        }).onError(new GiraffePlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {
                // Playback errors only show a toast; what and extra are not inspected.
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT)
                        .show();
            }
        });
        // initView wires the toolbar before play starts the stream from url.
        initView();
        player.play(url);
        String titls = "";
        player.setTitle(titls);
        // INVISIBLE hides the play button but keeps its layout space.
        video_btn_play.setVisibility(View.INVISIBLE);
    }

    private void initView() {
        toolbar_title.setText("");
        // The back arrow finishes the activity. The share arrow asks the presenter for share data
        // for ids, and a ShareResult arriving at ShiPinShare opens the popup.
        left_button.setOnClickListener(v -> finish());
        right_button.setOnClickListener(v -> {
            getPresenter().getShiPinShare("6",ids,tag);
        });
    }

    /**
     * Receives clicks forwarded by the injector for all five listed ids, but only two have a case.
     * video_btn_play hides itself, and video_shezhicontent opens VideoPlaySetActivity with request
     * code 1; the other three fall to default and do nothing.
     */
    @OnClick({R.id.video_btn_play, R.id.video_huikancontent, R.id.video_yaoqingcontent,
            R.id.video_kuaizhaocontent, R.id.video_shezhicontent})
    public void ButterKnifeClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.video_btn_play:
                video_btn_play.setVisibility(View.INVISIBLE);
                break;
            case R.id.video_shezhicontent:
                intent.setClass(this, VideoPlaySetActivity.class);
                // The result returns through onActivityResult with request code 1. That matches
                // none of the checks there, but the popup is still dismissed and the data still
                // forwarded.
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }


    @Override
    public void getResult(VideoPlayResult result) {
        // Status 1 expects data to hold at least one entry, whose shipin and dapengid replace url
        // and dapengid. Any other status shows msg; a null msg is shown as the text null through
        // string concatenation.
        if (result.status == 1) {

            url = result.data.get(0).shipin;
            dapengid = result.data.get(0).dapengid;
        }else {
            Toast.makeText(VideoPlayActivity.this, result.msg+"", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }




    /**
     * The player is created in onCreate, so the null checks here and in onResume, onDestroy and
     * onConfigurationChanged only guard calls made before that.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null)
            player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null)
            player.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null)
            player.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null)
            player.onConfigurationChanged(newConfig);
        // The player is told about the change first. Landscape then hides the toolbar and portrait
        // shows it, while the control strip stays GONE in both orientations, as onCreate left it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            video_controlcontent.setVisibility(View.GONE);

        } else {
            toolbar.setVisibility(View.VISIBLE);
            video_controlcontent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the press, the activity stays open; otherwise
        // normal back handling finishes it.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void ShiPinShare(ShareResult result) {
        // Any status other than 1 shows the status and leaves the earlier share fields and popup
        // unchanged.
        if (result.status != 1) {
            Toast.makeText(this, "" + result.status, Toast.LENGTH_SHORT).show();
            return;
        }
        title = result.data.title;
        image = result.data.image;
        // Both a null and an empty image fall back to a fixed default picture address, so the
        // download threads get a URL in either case.
        if (image == null || "".equals(image)) {
            image = "http://images.example/images/logo.png";
        }
        jianjie = result.data.jianjie;
        // This replaces the playback address in url with the share link, which the share paths and
        // the copy-link button use from now on.
        url = result.data.url;
        Log.i("", image);
        Log.i("", url);

        // A new popup is built on every successful reply, and the field then points at the newest
        // one.
        initPopupWindow();
    }

    private void initPopupWindow() {
        View popupView = getLayoutInflater().inflate(
                R.layout.pop_fenxiang, null);
        // A focusable popup sized to its content. With the transparent background set below,
        // touches outside it and the back key close it, and the dismiss listener then restores the
        // window.
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);

        // Shown at the bottom centre and raised 50 pixels; the activity window is then dimmed to
        // 0.4 alpha until popupDismissListener resets it to 1.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        backgroundAlpha(0.4f);
        // 点击其他地方消失
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed, so the share rows inside still get
                // their clicks.
                return false;
            }
        });

        // 实例化popWindow视图控件
        RelativeLayout wexin_quan = (RelativeLayout) popupView
                .findViewById(R.id.wexin_quan);
        RelativeLayout weixin_haoyou = (RelativeLayout) popupView
                .findViewById(R.id.weixin_haoyou);
        RelativeLayout qq_haoyou = (RelativeLayout) popupView
                .findViewById(R.id.qq_haoyou);
        RelativeLayout qq_zone = (RelativeLayout) popupView
                .findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) popupView
                .findViewById(R.id.sina);
        RelativeLayout link = (RelativeLayout) popupView
                .findViewById(R.id.link);
        TextView tv_share_title = (TextView) popupView
                .findViewById(R.id.tv_share_title);// 分享到哪里的标题
        // 设置popWindow控件的点击事件
        tv_share_title.setText("通过以下方式分享给朋友");
        // 微信朋友圈
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both WEiXiNShare rows store the tapped row in view before the download starts,
                // because the handler reads its id only after the thread finishes.
                VideoPlayActivity.this.view = view;
                WEiXiNShare(VideoPlayActivity.this.view);
            }
        });
        // 微信好友
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoPlayActivity.this.view = view;
                WEiXiNShare(VideoPlayActivity.this.view);
            }
        });
        // qq好友
        qq_haoyou.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The QQShare and shareToQzone rows pass the image URL as text instead of a
                // bitmap, so they run at once on the main thread with no download.
                QQShare();
            }
        });
        // qq空间
        qq_zone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareToQzone();
            }
        });
        // 新浪微博 start
        sina.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SINASHARE();
            }
        });
        // 新浪微博 end

        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取剪切板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 设置内容到剪切板
                cm.setText(url);
                // Copies url as it stands after ShiPinShare, which is the share link, through the
                // text ClipboardManager.
                Toast.makeText(VideoPlayActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG)
                        .show();
            }
        });
    }


    // 新浪微博
    // 网络请求图片,并且放进Bitmap对象
    private void SINASHARE() {
        // The download runs off the main thread. The picture is scaled to 240x240 with filtering
        // and stored in sinaBitmap before the message with arg1 101 is sent, so the handler sees
        // the finished bitmap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap = BitmapUtils.downloadBitmap(image); // 请求网络图片

                sinaBitmap = Bitmap.createScaledBitmap(sinaBitmap, 240, 240, true); // 把图片压缩到合适大小

                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);
            }
        }).start();
    }

    // 控制popupWindow背景是否变暗
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.4 while the popup is up, 1 after it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    // popupWindow消失监听方法
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    // 新浪微博
    @Override
    public void onWbShareSuccess() {
        // Each of the three WbShareCallback results closes the popup if it is still open and shows
        // a long toast.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWbShareCancel() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWbShareFail() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
    }

    // WEIXIN
    // 微信分享方法私有方法
    private void WEiXiNShare(View view) {
        // Follows the same pattern as SINASHARE, with a 120x120 thumb and arg1 1; obtainMessage
        // reuses a pooled Message instead of allocating one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                thumb = BitmapUtils.downloadBitmap(image); // 请求网络图片

                thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true); // 把图片压缩到合适大小

                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    // QQ
    // qq分享方法 私有方法
    private void QQShare() {
        final ShareUtil shareUtil = new ShareUtil(VideoPlayActivity.this, title, jianjie, url, image,
                mTencent);
        shareUtil.QQShare();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, including request code 1 from the settings screen, is passed to Tencent
        // with qZoneShareListener and closes the popup.
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // QQ/QQ空间分享的请求码和结果码
        if (requestCode == 10100) {
            // Only when the request code is 10100 and the result code is one of the three listed
            // values is the data also handed to handleResultData with the same listener.
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }

    // QQ空间
    // qq空间分享 私有方法
    private void shareToQzone() {
        // Builds a ShareUtil the same way QQShare does but calls shareToQzone; both read title,
        // jianjie, url and image as ShiPinShare left them.
        final ShareUtil shareUtil = new ShareUtil(VideoPlayActivity.this, title, jianjie, url, image,
                mTencent);
        shareUtil.shareToQzone();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents redelivered to this activity go to shareHandler, which reports the outcome
        // through onWbShareSuccess, onWbShareCancel or onWbShareFail on this activity.
        shareHandler.doResultIntent(intent, this);
    }

}
