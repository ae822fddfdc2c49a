/*
 * Shows the detail screen of one scenic site: a tabbed pager of fragments, a toolbar with back and
 * share buttons, a row of custom menu buttons, a weather line and a call button. onCreate reads
 * the launch extras and asks ScenicIntroducePresenter for the site. The getLatLng callback then
 * fills in phone, coordinates and menus, requests the weather and only after that attaches the
 * pager adapter. Sharing goes from the presenter to getResult or getHtml, which open a share panel
 * whose rows call ShareUtil. Bitmap downloads run on threads that post to the handler with an arg1
 * code.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import logging.ErrorLogger;

import preferences.PreferencesUtil;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.bean.ViewSubmenuArtical;
import com.torlelor.mymanor.bean.WeatherResult;
import com.torlelor.mymanor.tourism.ShortcutReceiver;
import com.torlelor.mymanor.tourism.adapter.ScenicDetailPageAdapter;
import com.torlelor.mymanor.tourism.adapter.WeatherAdapter;
import com.torlelor.mymanor.tourism.fragment.JianJieFragment;
import com.torlelor.mymanor.tourism.fragment.JingDianFragment;
import com.torlelor.mymanor.tourism.fragment.PingJiaFragment;
import com.torlelor.mymanor.tourism.fragment.ScenicStoreFragment;
import com.torlelor.mymanor.tourism.fragment.TeSeFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingFragment;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.ScenicIntroducePresenter;
import com.torlelor.mymanor.tourism.view.ScenicIntroduceView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@RequiresPresenter(ScenicIntroducePresenter.class)
public class ScenicDetailActivity extends BasePresentActivity<ScenicIntroducePresenter> implements WbShareCallback, ScenicIntroduceView {

    private static final float SCOLL_V = 0.2F;

    /**
     * Title text: the launch extra name, or the site title from getLatLng when no name was passed
     * in.
     */
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;

    //分享
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;

    @InjectView(R.id.scenicdetail_tablayout)
    TabLayout scenicdetail_tablayout;

    @InjectView(R.id.scenicdetail_viewpager)
    ViewPager scenicdetail_viewpager;

    /**
     * Bound to R.id.layout_btn; isShow, isShare and the page listener hide or show it depending on
     * the selected tab.
     */
    @InjectView(R.id.layout_btn)
    LinearLayout layout;

    /**
     * Container whose children setCustomMenu removes and rebuilds, one inflated item per
     * first-level menu entry.
     */
    @InjectView(R.id.layout_custommenu)
    LinearLayout layout_custommenu;

    /**
     * Wrapper around the custom menu; setCustomMenu hides it when the server sent no menu entries.
     */
    @InjectView(R.id.layout_customemenu)
    LinearLayout layout_customemenu;

    private LinearLayout listView;

    /**
     * Shows today's weather message once getWeather succeeds; tapping it then opens the weather
     * popup.
     */
    @InjectView(R.id.textView)
    TextView textView;

    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Bound to the layout id R.id.view.
     */
    @InjectView(R.id.view)
    View view_line;

    private ScenicDetailPageAdapter adapter;
    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy.
     */
    public static ScenicDetailActivity instance;
    /**
     * Share panel built by initPopupWindow; the handler, the three Weibo callbacks and
     * onActivityResult dismiss it when it is showing.
     */
    private PopupWindow popupWindow;
    private Boolean isLogin;

    /**
     * title, jianjie, url and image hold the share content set by getResult or getHtml. page, tag,
     * flag, scenic_id, name and time come from the launch intent. id_ is the article id that
     * PopMenus cuts out of a web submenu URL.
     */
    private String image,jianjie,title,url, page,tag,flag,scenic_id,name,id_;
    /**
     * Static counter that PopMenus.setSubMenu resets to 0 each time it builds a submenu.
     */
    public static int line;
    /**
     * Receives arg2 of a handler message whose arg1 is 3.
     */
    private int line_02;

    private int height,width;
    /**
     * popupWindow_01 holds the web page popup, popupWindow_02 the weather popup, and
     * popupWindow_011 the submenu popup created by PopMenus.
     */
    private PopupWindow  popupWindow_, popupWindow_01, popupWindow_02, popupWindow_011;
    private View view_;
    /**
     * Last share row the user tapped; the arg1 == 1 branch of the handler reads its id to pick the
     * WeChat share target.
     */
    View view ;

    /**
     * Bitmaps filled on worker threads before their message is posted: thumb for WeChat, appkjfs
     * for the desktop shortcut icon, sinaBitmap for Weibo.
     */
    Bitmap thumb = null, appkjfs = null, sinaBitmap = null;
    /**
     * lat and lng come from the site info in getLatLng and are handed to each PopMenus for its
     * navigation entry.
     */
    private double lat, lng, lat_, lng_;
    private String app_ico;
    private String html;
    /**
     * Site phone number from getLatLng, used by the floating call button.
     */
    private String tel = "";
    private String name_,time;
    private WeatherAdapter adapter_;
    private View containerView;
    private PreferencesUtil preferencesUtil;
    private String tag_1 = "ScenicDetailActivity";
    private List<SubmenuResult.DataBean.ChannelSubmenuBean> list = new ArrayList<>();
    private List<WeatherResult.DataBean.YesterdayBean> 	list_weather;
    private List<SubmenuResult.DataBean.ChannelSubmenuBean.SubmenulistBean> list_;
    /**
     * Guards the weather text click; it is set false on the tap and back to true as soon as
     * initPopupWindow_01 runs.
     */
    private  boolean isShow = true;
    /**
     * Blocks further share-button requests until getResult reports back and sets it true again.
     */
    private boolean right_isShow = true;
    private IWXAPI api;
    private WebView webView;
    private TranslateAnimation mRigthToLeftAnim;
    private  Tencent mTencent;
    private WbShareHandler shareHandler;
    PopMenus popupWindow_custommenu;
    /**
     * Created without a Looper argument while the activity is being constructed, so it is bound to
     * the main thread. Worker threads use it to get back to the UI. arg1 selects the action: 1 is
     * a WeChat share, 2 a desktop shortcut, 3 stores arg2, and 101 a Weibo share. Any other value
     * expects a String in obj, shows it and dismisses the share panel.
     */
    private Handler handler = new Handler() {

        // The annotation only affects lint; the shortcut branch below still checks the SDK level
        // at run time.
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                ShareUtil util = new ShareUtil(ScenicDetailActivity.this, title, jianjie, url, thumb, api);
                // view holds whichever WeChat row was tapped; the two row ids are different, so at
                // most one of these two calls runs.
                if (view.getId() == R.id.wexin_quan){
                    util.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou){
                    util.WXShare(0);
                }

            } else if (msg.arg1 == 2) {
                // On API 26 and up the shortcut is pinned through ShortcutManager, which shows the
                // system confirm dialog. Older launchers get the INSTALL_SHORTCUT broadcast
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //大于等于26时，调用requestPinShortcut(ShortcutInfo shortcut, IntentSender shareIdentifier)方法
                    ShortcutManager mShortcutManager = (ShortcutManager) getSystemService(SHORTCUT_SERVICE);
                    // These extras match what onCreate reads. page "0" opens the first tab, and
                    // flag "1" makes back navigation return to TourismMainActivity with page flag
                    // "2".
                    Intent intent_ = new Intent(ScenicDetailActivity.this, ScenicDetailActivity.class);
                    intent_.setAction(Intent.ACTION_VIEW);
                    intent_.putExtra("scenic_id", scenic_id);
                    intent_.putExtra("name", name);
                    intent_.putExtra("page", "0");
                    intent_.putExtra ("tag", "1");
                    intent_.putExtra("flag", "1");
                    intent_.putExtra("time", "0");
                    intent_.putExtra("state", "0");
                    // scenic_id is the shortcut id, so pinning the same site again reuses that id.
                    final ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(ScenicDetailActivity.this, scenic_id)
                            .setIcon(Icon.createWithResource(ScenicDetailActivity.this, R.mipmap.ic_logo_03))
                            .setShortLabel((name))
                            .setIntent(intent_)
                            .build();
                    //当添加快捷方式的确认弹框弹出来时，将被回调
                    PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(ScenicDetailActivity.this,0, new Intent(ScenicDetailActivity.this, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                    mShortcutManager.requestPinShortcut(shortcutInfo, shortcutCallbackIntent.getIntentSender());
                } else {
                    //   2.创建快捷方式的intent广播
                    Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

                    //    3.添加快捷名称
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);

                    //   4.快捷图标是允许重复(不一定有效)
                    shortcut.putExtra("duplicate", false);

                    // Pre-26 target intent: it names this activity by class string and carries the
                    // same extras as the API 26 branch.
                    Intent intent_ = new Intent(Intent.ACTION_MAIN);
                    intent_.putExtra("scenic_id", scenic_id);
                    intent_.putExtra("name", name);
                    intent_.putExtra("page", "0");
                    intent_.putExtra("tag", "1");
                    intent_.putExtra("flag", "1");
                    intent_.putExtra("time", "0");
                    intent_.putExtra("state", "0");
                    intent_.setClassName("",
                            "com.torlelor.mymanor.tourism.activity.ScenicDetailActivity");
                    // CLEAR_TOP removes activities above an existing instance of this screen when
                    // the shortcut is launched.
                    intent_.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent_);
                    // 6.设置快捷方式图标
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, appkjfs);
                    // 7.发广播
                    sendBroadcast(shortcut);
                    // Only the legacy branch shows a confirmation toast; on API 26 and up the
                    // system dialog takes its place.
                    Toast.makeText(ScenicDetailActivity.this, "已在桌面生成专属链接", Toast.LENGTH_SHORT).show();
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                }
            }else if (msg.arg1 == 3) {
                Log.i("","" + msg.arg2);

                // line_02 takes arg2 here; nothing in this branch reads it back.
                line_02 = msg.arg2;
                Log.i("","" + line );

            }else if(msg.arg1 == 101){
                // Uses sinaBitmap, which SINASHARE downloaded just before posting code 101.
                ShareUtil m = new ShareUtil(ScenicDetailActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                m.SINAShare();
            } else {
                // The default branch casts obj to String, so a sender must put text there.
                String result = (String) msg.obj;
                Toast.makeText(ScenicDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        }
    };

    /**
     * The order matters. inject must run before anything touches the bound views. The presenter
     * request only starts the site load, and the pager adapter is attached later in getLatLng.
     * isShow and isShare set the toolbar for the current item and install the page listener. page
     * "2" asks for tab 3; any other value asks for tab 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenicdetail);
        ButterKnife.inject(this);
        instance = this;
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Creates the WeChat API object and the Tencent instance that ShareUtil later uses for
        // WeChat, QQ and QQ Zone shares.
        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", getApplicationContext());
        shareHandler = new WbShareHandler(ScenicDetailActivity.this);
        // The Weibo handler is registered here, before any share can reach it; onNewIntent later
        // feeds it the share result.
        shareHandler.registerApp();
        //默认分享的颜色
        shareHandler.setProgressColor(0xff33b5e5);
        isLogin = preferencesUtil.isLogin();
        page = getIntent().getStringExtra("page");
        tag = getIntent().getStringExtra("tag");
        flag = getIntent().getStringExtra("flag");
        scenic_id = getIntent().getStringExtra("scenic_id");
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        // The answer comes back through getLatLng(SubmenuResult), which fills the site data and
        // builds the tabs.
        getPresenter().getLatLng(scenic_id, tag);
        isShow();
        initView();
        isShare();
        setListerent();
        if (page.equals("2")) {
            scenicdetail_viewpager.setCurrentItem(3);
        }else {
            scenicdetail_viewpager.setCurrentItem(0);
        }
    }
    @InjectView(R.id.fab_call_phone)
    FloatingActionButton fab_call_phone;

    /**
     * 移到预约处
     */
    @InjectView(R.id.yuding_relativeLayout)
    RelativeLayout yuding_relativeLayout;
    /**
     * The reservation button jumps to tab 3 from tabs 0, 1, 2 and 4. On tab 3 itself, or on any
     * other index, the click does nothing.
     */
    private void setListerent() {
        yuding_relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (scenicdetail_viewpager.getCurrentItem()) {
                    case 0:
                        scenicdetail_viewpager.setCurrentItem(3);
                        break;
                    case 1:
                        scenicdetail_viewpager.setCurrentItem(3);
                        break;
                    case 2:
                        scenicdetail_viewpager.setCurrentItem(3);
                        break;
                    case 4:
                        scenicdetail_viewpager.setCurrentItem(3);
                        break;
                }
            }
        });
    }
    /**
     * Sets the title, then wires the call, back and share buttons; their handlers read tel, flag
     * and the current tab at click time, not at setup.
     */
    private void initView() {
        if (name == null) {
            toolbar_title.setText("");
        } else {
            toolbar_title.setText(""+name);
        }
        fab_call_phone.setOnClickListener((View v) -> {
            //使用Intent,激活系统Dialer程序
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            intent.setData(Uri.parse("" + tel));
            startActivity(intent);
        });
        //点击返回上一页面
        left_back.setOnClickListener((View v) -> {
            // flag "1" returns to TourismMainActivity with page flag "2" and auto-play on, flag
            // "0" returns with page flag "0", and flag "3" just finishes. Any other flag value
            // leaves the click with no effect.
            if (flag.equals("1")) {
                preferencesUtil.setPageFlag("2");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyApplication.setAutoPlayFlag(true);
                intent.setClass(this, TourismMainActivity.class);
                startActivity(intent);
                finish();
            }
            if (flag.equals("0")) {
                preferencesUtil.setPageFlag("0");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(this, TourismMainActivity.class);
                startActivity(intent);
                finish();
            }
            if (flag.equals("3")) {
                finish();
            }
        });
        //分享
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tabs 0, 1 and 2 request the share data with types "3", "4" and "5" respectively.
                // The button stays locked until getResult sets right_isShow back to true.
                if (right_isShow) {
                    right_isShow = false;
                    switch (scenicdetail_viewpager.getCurrentItem()) {
                        case 0:
                            getPresenter().SceicShare("3", scenic_id, tag_1);
                            break;
                        case 1:
                            getPresenter().SceicShare("4", scenic_id, tag_1);
                            break;
                        case 2:
                            getPresenter().SceicShare("5", scenic_id, tag_1);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the weather popup centred on screen and dims the window to 0.5. It lists list_weather:
     * yesterday first, then the future days that getWeather collected.
     */
    private void initPopupWindow_01() {
        isShow = true;
        View view = getLayoutInflater().inflate(R.layout.pop_weacher, null);
        Log.i("","1");
        popupWindow_02 = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow_02.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow_02.setBackgroundDrawable(dw);
        // 设置弹出窗体显示的位置为居中
        popupWindow_02.showAtLocation(getLayoutInflater()
                .inflate(R.layout.activity_zi_ti_address, null), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        // 监听关闭事件
        popupWindow_02.setOnDismissListener(new popupDismissListener());
        // Returning false leaves every touch unconsumed, so the popup's own views still get it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.litView);
        TextView textView = (TextView) view.findViewById(R.id.jingqu);
        textView.setText(name + "");
        adapter_ = new WeatherAdapter(ScenicDetailActivity.this, list_weather);
        listView.setAdapter(adapter_);
    }
    // 商家分享
    private void initPopupWindow(int flag) {
        View view;
        if (flag == 0) {
            view = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        } else {
            view = getLayoutInflater().inflate(R.layout.pop_fenxiang_01, null);
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // 设置弹出窗体显示的位置为底部居中
        popupWindow.showAtLocation(getLayoutInflater()
                .inflate(R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        // Dims the activity to 0.4; popupDismissListener restores full opacity when the panel
        // closes.
        backgroundAlpha(0.4f);
        // 监听关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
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
        sina.setOnClickListener((View v) -> {
            SINASHARE();
        });
        if(flag == 1){
            /**
             * 快捷切换
             */
            RelativeLayout shortcut = (RelativeLayout) view.findViewById(R.id.shortcut);
            // The app icon download cannot run on the main thread, so it runs here. The result is
            // scaled to 120×120 into appkjfs, then message 2 makes the handler build the shortcut.
            shortcut.setOnClickListener((View v) -> {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        appkjfs = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(app_ico), 120, 120, true);
                        Message msg = new Message();
                        msg.arg1 = 2;
                        handler.sendMessage(msg);
                    }
                }).start();
            });
        }
        // Storing the tapped row in the field lets the handler tell the friends share from the
        // timeline share after the thumbnail download finishes.
        wexin_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScenicDetailActivity.this.view = v;
                WEiXiNShare(ScenicDetailActivity.this.view);
            }
        });
        weixin_haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScenicDetailActivity.this.view = v;
                WEiXiNShare(ScenicDetailActivity.this.view);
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
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the text-only android.text.ClipboardManager API, putting the share url on
                // the clipboard.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                Toast.makeText(ScenicDetailActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Downloads the share image on a worker thread and scales it to 240×240 into sinaBitmap. It
     * then posts code 101 so the Weibo share runs on the main thread.
     */
    private void SINASHARE() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(image), 240, 240, true);
                Message msg = new Message();
                msg.arg1 = 101;
                handler.sendMessage(msg);

            }
        }).start();
    }


    /**
     * 改变背景透明度
     *
     * @param bg
     */
    private void backgroundAlpha(float bg) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bg;
        getWindow().setAttributes(lp);
    }

    /**
     * Shared by the share, weather and web popups so every one of them undoes the dimming when it
     * closes.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }


    /**
     * Nulls the static fragment handles and instance so those static fields stop referencing
     * objects of this finished screen.
     */
    @Override
    protected void onDestroy() {
        Log.i("","onDestroy");
        JianJieFragment.jianJieFragment = null;
        TeSeFragment.teSeFragment = null;
        JingDianFragment.jingDianFragment = null;
        PingJiaFragment.pingJiaFragment = null;
        YuDingFragment.yuDingFragment = null;
        ScenicStoreFragment.scenicStoreFragment = null;
        instance = null;
        super.onDestroy();
    }

    /**
     * Back key mirrors the toolbar back button. Flags "1" and "0" consume the key after going to
     * TourismMainActivity. Flag "3" finishes and still falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flag.equals("1")) {
                preferencesUtil.setPageFlag("2");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(this, TourismMainActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
            if (flag.equals("0")) {
                preferencesUtil.setPageFlag("0");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(this, TourismMainActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
            if (flag.equals("3")) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 判断是否显示分享
     */
    public void isShare() {
        switch (scenicdetail_viewpager.getCurrentItem()) {
            case 0:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                break;
            case 3:
                right_button.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                break;
            case 4:
                right_button.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                break;
        }
        scenicdetail_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The switch reads getCurrentItem() rather than the i argument; an index past 5
                // changes nothing.
                switch (scenicdetail_viewpager.getCurrentItem()) {
                    case 0:
                        right_button.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        yuding_relativeLayout.setVisibility(View.VISIBLE);
                        fab_call_phone.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        right_button.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        yuding_relativeLayout.setVisibility(View.VISIBLE);
                        fab_call_phone.setVisibility(View.GONE);
                        break;
                    case 2:
                        right_button.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        yuding_relativeLayout.setVisibility(View.VISIBLE);
                        fab_call_phone.setVisibility(View.GONE);
                        break;
                    case 3:
                        right_button.setVisibility(View.GONE);
                        layout.setVisibility(View.GONE);
                        yuding_relativeLayout.setVisibility(View.GONE);
                        fab_call_phone.setVisibility(View.GONE);
                        break;
                    case 4:
                        right_button.setVisibility(View.GONE);
                        layout.setVisibility(View.GONE);
                        yuding_relativeLayout.setVisibility(View.GONE);
                        fab_call_phone.setVisibility(View.GONE);
                        break;
                    case 5:
                        right_button.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                        yuding_relativeLayout.setVisibility(View.GONE);
                        fab_call_phone.setVisibility(View.GONE);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }


    /**
     * 网址分享
     *
     * @param shareResult
     */
    @Override
    public void getResult(ShareResult shareResult) {
        right_isShow = true;
        if (shareResult.status == 1) {
            title =	 shareResult.data.title;
            image = shareResult.data.image;
            Log.i("", (image == null) + "");
            Log.i("", "" + "".equals(image));
            // Both a null and a blank image fall back to a fixed logo URL, so the later downloads
            // always get an address.
            if (image == null || "".equals(image)) {
                image = "http://image.static.example/images/logo.png";
            }
            jianjie = shareResult.data.jianjie;
            url = shareResult.data.url;
            Log.i("", image);
            Log.i("", url);

            initPopupWindow(1);
        }
    }

    /**
     * 获取商家基本信息
     */
    @Override
    public void getLatLng(SubmenuResult shareResult) {
        if (shareResult.status == 1) {
            if (name == null) {
                name = shareResult.data.ChannelSite.title;
                toolbar_title.setText("" + name);
            }
            tel = shareResult.data.ChannelSite.tel;
            lat = shareResult.data.ChannelSite.lat;
            lng = shareResult.data.ChannelSite.lng;
            list = shareResult.data.ChannelSubmenu;
            app_ico = shareResult.data.ChannelSite.app_ico;
            Log.i("", "" + list.size());
            try {
                setCustomMenu();
            } catch (Exception e) {
                ErrorLogger.log(e);
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
             if (shareResult.data.ChannelSite.weatherid != null){
                 // The presenter's weather request is started from a new thread; its answer
                 // arrives in getWeather.
                 new Thread(new Runnable() {
                     @Override
                     public void run() {
                         getPresenter().getWeather(shareResult.data.ChannelSite.weatherid, tag);
                     }
                 }).start();
             }else{
                Toast.makeText(this, "园区天气获取失败", Toast.LENGTH_SHORT).show();
             }
            // The adapter receives is_reserve and the launch values, and setupWithViewPager then
            // builds the tabs from its pages.
            adapter = new ScenicDetailPageAdapter(getSupportFragmentManager(), scenic_id, isLogin, tag, time,name,shareResult.data.ChannelSite.is_reserve);
            scenicdetail_viewpager.setAdapter(adapter);
            scenicdetail_tablayout.setupWithViewPager(scenicdetail_viewpager);
        }
    }
    /**
     *  获取网页分享
     *
     * @param shareResult
     */

    @Override
    public void getHtml(ViewSubmenuArtical shareResult) {
        if (shareResult.status == 1) {
            title =	 shareResult.data.title;
            image = shareResult.data.image;
            Log.i("", (image == null)+"");
            Log.i("", "" + "".equals(image));
            if (image == null || "".equals(image)) {
                image = "http://image.static.example/images/logo.png";
            }
            jianjie = shareResult.data.jianjie;
            url = shareResult.data.url;
            Log.i("", image);
            Log.i("", url);

            initPopupWindow(0);
        }
    }

    /**
     * 获取天气
     *
     * @param weatherResult
     */
    @Override
    public void getWeather(WeatherResult weatherResult) {
        if (weatherResult.status == 1) {

            list_weather = new ArrayList<>();
            try {
                Log.i("", list.size() + "");
                list_weather.add(weatherResult.data.yesterday);
                list_weather.addAll(weatherResult.data.future);
                String data = weatherResult.data.today.msg.replace(" ", "");;
                textView.setText(""+weatherResult.data.today.msg);
                // isShow is checked so that one tap opens at most one popup before
                // initPopupWindow_01 resets it.
                textView.setOnClickListener((View v) -> {
                    if (isShow) {
                        isShow = false;
                        initPopupWindow_01();
                    }
                });
            }catch (Exception e){
                Toast.makeText(this, "园区天气获取异常", Toast.LENGTH_SHORT).show();
                ErrorLogger.log(e);
            }
        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * The success, cancel and fail callbacks each close the share panel if it is showing.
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
     * 判断是否有分享
     */
    public void isShow() {
        switch (scenicdetail_viewpager.getCurrentItem()) {
            case 0:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                yuding_relativeLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                yuding_relativeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                right_button.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                yuding_relativeLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                right_button.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                yuding_relativeLayout.setVisibility(View.GONE);
                break;
            case 4:
                right_button.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                yuding_relativeLayout.setVisibility(View.GONE);
                break;
            case 5:
                right_button.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                yuding_relativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 微信分享
     */
    private void WEiXiNShare(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String head = image.substring(0, image.lastIndexOf("/") + 1);
                String foot = image.substring(image.lastIndexOf("/") + 1, image.length());
                try {
                    foot = URLEncoder.encode(foot, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.log(e);
                }
                Log.i("网络图片地址", "" + head + foot);
                thumb = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(image), 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * qq分享
     */
    private void QQShare() {
        ShareUtil m = new ShareUtil(ScenicDetailActivity.this, title, jianjie, url, image,mTencent);
        m.QQShare();
    }

    /**
     * 分享到qq空间
     */
    private void shareToQzone() {
        ShareUtil m = new ShareUtil(ScenicDetailActivity.this, title, jianjie, url, image, mTencent);
        m.shareToQzone();
    }

    /**
     * 更新二级目录
     */
    private void setCustomMenu() {

        //是否有副菜单
        if (list!=null&&list.size()>0) {
            layout_customemenu.setVisibility(View.VISIBLE);

        }else{
            layout_customemenu.setVisibility(View.GONE);
            return;
        }
        //先删除原来的菜单，再根据情况添加新的
        layout_custommenu.removeAllViews();
        //界面上动态添加菜单项
        for (int i = 0; i < list.size(); i++) {
            //获取菜单项对象
            final SubmenuResult.DataBean.ChannelSubmenuBean menuItem = list.get(i);
            //将获取到的菜单项对象赋值给TextView
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_custommenu, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f);
            view.setLayoutParams(params);
            final TextView item = (TextView) view.findViewById(R.id.tv_custommenu_name);
            item.setText(menuItem.name);
            //设置菜单项的点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view_ = v;
                    // A null submenulist throws here; the exception is only logged and no popup
                    // opens.
                    try {
                        //判断是否有子菜单，若有则弹出popupWindow显示子菜单
                        if(menuItem.submenulist.size()!=0) {
                            int j = 0;
                            for (int i = 0; i < menuItem.submenulist.size(); i++) {
                                if (menuItem.submenulist.get(i).name.length() > 3) {
                                    j = j + menuItem.submenulist.get(i).name.length() / 3;
                                } else {
                                    j = j + 0;
                                }
                            }
                            Log.i("", "" + getFontSize());
                            popupWindow_custommenu = new PopMenus(getApplicationContext(), menuItem.submenulist, v.getWidth() + 50, 0,lat, lng, name);
                            popupWindow_custommenu.showAtLocation(view_, j);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
            });
            //将菜单项插入到自定义菜单容器内
            layout_custommenu.addView(view);
        }
    }

    /**
     * 获取字体大小
     *
     * @return
     */
    public float getFontSize() {
        Configuration mConfiguration = new Configuration();
        return getResources().getConfiguration().fontScale;
    }

    /**
     * 展示html页面
     */
    private void initPopupWindow_(String url_, String title_, String ftype, String id) {
        Log.i("",ftype);
        View view = getLayoutInflater().inflate(R.layout.pop_webview_01, null);
        popupWindow_01 = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        popupWindow_01.setAnimationStyle(R.style.AnimationBottomFade);
        // 需要先测量PopupWindow的宽高
        view.measure(0, 0);
        // 设置弹出窗体显示的位置为底部居中
        popupWindow_01.showAtLocation(getLayoutInflater()
                .inflate(R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        backgroundAlpha(0.6f);
        // 监听关闭事件
        popupWindow_01.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ImageView back = (ImageView) view.findViewById(R.id.back);
        ImageView fenxiang = (ImageView) view.findViewById(R.id.fenxiang);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        webView = (WebView) view.findViewById(R.id.webView);
        if(ftype!=null && ftype.equals("1")){
            fenxiang.setVisibility(View.VISIBLE);
        }else{
            fenxiang.setVisibility(View.GONE);
        }
        webView.getSettings();
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings =  webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置数据库路径
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        /*启用数据库*/
        webSettings.setDatabaseEnabled(true);
        /*允许访问文件*/
        webSettings.setAllowFileAccess(true);
        webView.setVerticalScrollbarOverlay(true);
        webSettings.setSupportZoom(false);//不支持缩放
        //处理js弹框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(ScenicDetailActivity.this);
                b.setTitle("示例应用提示您：");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
            //   处理confirm弹出框
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(ScenicDetailActivity.this);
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

            //   处理提示框
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                View v = View.inflate(ScenicDetailActivity.this, R.layout.prompt_dialog, null);
                ((TextView) v.findViewById(R.id.prompt_message_text)).setText(message);
                ((EditText) v.findViewById(R.id.prompt_input_field)).setText(defaultValue);
                AlertDialog.Builder b = new AlertDialog.Builder(ScenicDetailActivity.this);
                b.setView(v);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String value = ((EditText) v.findViewById(R.id.prompt_input_field)).getText().toString();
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
        textView.setText(title_);
        //返回上级
        back.setOnClickListener(v -> {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            //释放之前占用的内存 切忌少了这一句
            webView.destroy();
            popupWindow_01.dismiss();
        });
        //网页分享
        fenxiang.setOnClickListener(v -> {
            getPresenter().getHtml(id_,"", tag);
        });
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Appends a marker carrying the logged-in username, or an empty username, to the user
        // agent so the loaded page can read it.
        if (preferencesUtil.isLogin()) {
            webSettings.setUserAgentString(webSettings.getUserAgentString() + "//#parameter[username=" + preferencesUtil.getUserName() + ",tag=1]");
        } else {
            webSettings.setUserAgentString(webSettings.getUserAgentString() + "//#parameter[username=,tag=1]");
        }
        // Consuming long clicks stops the WebView's default text-selection behaviour.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.loadUrl(url_);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer. lastIndexOf("/ ") is -1 for "tel:123", so
                // substring(0) keeps the whole "tel:123" as the dial URI. Dialing starts only if
                // CALL_PHONE is already granted; otherwise it is requested with code 1 and this
                // tap dials nothing. Other URLs load in the same WebView.
                if (url.startsWith("tel:")) {
                    String mobile = url.substring(url.lastIndexOf("/ ") + 1);
                    Log.e("mobile----------->", mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(mobile));
                    int b = ActivityCompat.checkSelfPermission(ScenicDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (b == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(ScenicDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Shows a non-cancelable AlertView carrying the test-data notice; its item click handler does
     * nothing.
     */
    public void alertShow() {
            new AlertView("", "本商城数据为测试数据，请勿实际下单购买！", null,
                    new String[]{""}, null, ScenicDetailActivity.this,
                    AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                }
            }).setCancelable(false).show();
    }

    /**
     * Builds and shows the second-level menu popup for one custom menu item. It writes to the
     * outer popupWindow_011, line and id_, so only one submenu is tracked at a time. The
     * constructor must build the rows before either show method is called.
     */
    @SuppressLint({ "ResourceAsColor", "ShowToast" })
    public class PopMenus  {
        private Context context;
        private LinearLayout listView;
        private List<SubmenuResult.DataBean.ChannelSubmenuBean.SubmenulistBean> list;
        private View containerView;
        private int width;
        private int height;
        private int line_;
        private double lat,lng;
        private String name;


        public PopMenus(Context context, List<SubmenuResult.DataBean.ChannelSubmenuBean.SubmenulistBean> list, int width, int height,double lat,double lng,String name) {
            super();
            this.context = context;
            this.list = list;
            this.width = width;
            this.height = height;
            this.lat = lat;
            this.lng = lng;
            this.name = name;
            containerView = LayoutInflater.from(context).inflate(
                    R.layout.popmenus, null);
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f);
            containerView.setLayoutParams(containerParams);

            // A width or height of 0 means wrap content; setCustomMenu passes the item width plus
            // 50 and a height of 0.
            popupWindow_011 = new PopupWindow(containerView,
                    this.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : this.width,
                    this.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : this.height);
            // 找布局控件
            listView = (LinearLayout) containerView
                    .findViewById(R.id.layout_subcustommenu);
            try {
                setSubMenu();
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
            //捕获焦点,监听菜单以外区域点击
            listView.setBackgroundColor(Color.parseColor(""));
            listView.setFocusableInTouchMode(true);
            listView.setFocusable(true);
        }
        // 弹窗显示
        public void showAsDropDown(View parent) {
            popupWindow_011.setBackgroundDrawable(new ColorDrawable());
            popupWindow_011.showAsDropDown(parent);
            popupWindow_011.setOutsideTouchable(true);
            popupWindow_011.setFocusable(true);
            popupWindow_011.update();
            popupWindow_011.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // 弹窗显示
        public void showAtLocation(View parent,int line) {
            popupWindow_011.setBackgroundDrawable(new ColorDrawable());
            containerView.measure(0, 0);
            int w = containerView.getMeasuredWidth();
            int h = containerView.getMeasuredHeight();
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            popupWindow_011.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - 5, location[1] - h - line*50);
            popupWindow_011.setOutsideTouchable(true);
            popupWindow_011.setFocusable(true);
            popupWindow_011.update();
            popupWindow_011.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // 弹窗消失
        public void dismiss() {
            popupWindow_011.dismiss();
        }
        // 动态加载子菜单
        void setSubMenu() throws JSONException {
            listView.removeAllViews();
            line = 0;
            for (int i = 0; i < list.size(); i++) {
                final SubmenuResult.DataBean.ChannelSubmenuBean.SubmenulistBean ob = list.get(i);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if(inflater == null){
                    Log.i("","");
                }else{
                    Log.i("","");
                }
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.pomenu_menuitem, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f);
                containerView.setLayoutParams(params);
                view.setFocusable(true);
                final TextView item = (TextView) view
                        .findViewById(R.id.pop_item_textView);
                View lint = view.findViewById(R.id.pop_item_line);
                if((i + 1) == list.size()){
                    lint.setVisibility(View.GONE);
                }
                item.setText(ob.name);
                // 设置点击事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final String type_ = ob.type;
                            //判断第二级菜单点击类型：为导航，则取本类中的经纬度,
                            if ("daohang".equals(type_)) {
                                Intent intent = new Intent(context, ComponentActivity.class);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lng", lng);
                                intent.putExtra("name", name);
                                // context is the application context passed in from setCustomMenu,
                                // and starting an activity from a non-activity context needs
                                // NEW_TASK.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Log.i("","lat:" + lat + ";lng:" + lng + ";name:" + name);
                                context.startActivity(intent);
                            } else if ("web".equals(type_)) {
                                // Takes the text between the first "=" and the next "&":
                                // "page?id=42&x=1" splits to "42&x" and then "42". A URL without
                                // "=" throws, which the catch logs.
                                String id_new = ob.url.split("=")[1];
                                id_ = id_new.split("&")[0];
                                Log.i("",id_);
                                // remark is passed as ftype, so a remark of "1" shows the share
                                // icon in the web popup.
                                initPopupWindow_(ob.url, ob.name, ob.remark, id_);
                            } else if ("image".equals(type_)) {
                                List<String> urlList = new ArrayList<>();
                                urlList.add(ob.url);
                                Intent intent = new Intent(ScenicDetailActivity.this, ImagePagerActivity.class);
                                intent.putExtra("image_urls", (Serializable) urlList);
                                intent.putExtra("image_index", 1);
                                startActivity(intent);
                            } else if ("video".equals(type_)) {

                            } else {
                                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                        dismiss();
                    }
                });
                listView.addView(view);
            }
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes page flag "0" and a state-saved marker to preferences; nothing is put into outState.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        preferencesUtil = PreferencesUtil.getInstance(this);
        preferencesUtil.setPageFlag("0");
        preferencesUtil.setStateSaved(true);
        Log.i("","onSaveInstanceState");
    }
    /**
     * Passes the returning intent to the Weibo handler, which reports through onWbShareSuccess,
     * onWbShareCancel or onWbShareFail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHandler.doResultIntent(intent, ScenicDetailActivity.this);
    }

    /**
     * Closes the share panel and forwards every result to the Tencent SDK with qZoneShareListener.
     * For the listed request and result codes it also calls handleResultData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);

        if (requestCode == 10100 &&
                (resultCode == 10103 ||
                resultCode == 10104 ||
                resultCode == 11103)) {
            Tencent.handleResultData(data, qZoneShareListener);
        }
    }

    /**
     * Receives QQ and QQ Zone share outcomes: completion shows a toast, an error logs its message,
     * and cancel does nothing.
     */
    IUiListener qZoneShareListener = new IUiListener() {

        @Override
        public void onCancel() {

        }

        @Override
        public void onComplete(Object arg0) {
            Log.i("QZone", "");
            Toast.makeText(ScenicDetailActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError arg0) {
            Log.i("QZone", arg0.errorMessage+"");

        }

    };

}
