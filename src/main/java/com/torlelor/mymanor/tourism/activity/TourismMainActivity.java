/*
 * Runs the main tourism screen. A bottom radio group swaps singleton fragments into one container,
 * and a centre button opens an animated pop-up menu with publish, order, scan and create-activity
 * items. Startup intents can also jump straight to a scenic detail or backstage screen. onCreate
 * wires the tabs, restores the tab named by the stored page flag and asks the presenter for a
 * version check; checkVersion may then cache a splash image and start UpdateService. onStart
 * starts a one-shot AMap location when the last good fix is over a minute old, and a successful
 * fix is reported through getLoginLog. Activity results send login returns and scanned QR text on
 * to the next screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ActivityUtils;
import com.torlelor.mymanor.Utils.DeviceInfo;
import com.torlelor.mymanor.Utils.ScreenUtil;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.manor.presenter.LoginPresenter;
import com.torlelor.mymanor.manor.service.UpdateService;
import com.torlelor.mymanor.manor.view.LoginView;
import com.torlelor.mymanor.signature.secretCodeUtil;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BackstageManageActivity;
import com.torlelor.mymanor.tourism.db.DBManager;
import com.torlelor.mymanor.tourism.fragment.ActionFragment;
import com.torlelor.mymanor.tourism.fragment.HomePageFragment;
import com.torlelor.mymanor.tourism.fragment.MyFragment;
import com.torlelor.mymanor.tourism.fragment.NewAction2Fragment;
import com.torlelor.mymanor.tourism.fragment.NewPageFragment;
import com.torlelor.mymanor.tourism.fragment.PageFragment;
import com.torlelor.mymanor.tourism.fragment.PersonalFragment;
import com.torlelor.mymanor.widget.CircleImageView;

import com.bumptech.glide.request.target.SimpleTarget;

import nucleus.factory.RequiresPresenter;

import logging.ErrorLogger;

import app.api.ApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 旅游主界面
 */
@RequiresPresenter(LoginPresenter.class)
public class TourismMainActivity extends BasePresentActivity<LoginPresenter> implements RadioGroup.OnCheckedChangeListener, LoginView{
    /**
     * Static handle to the running instance. It is set in onCreate and set to null in onDestroy,
     * so it is null before the first onCreate and after destruction.
     */
    public static TourismMainActivity intell_;

    /**
     * The six view fields below are filled by the generated injector when ButterKnife.inject runs
     * in onCreate, so they can't be read before that call.
     */
    @InjectView(R.id.rg_content_fragment)
    RadioGroup mRadioGroup;
    /**
     * This member of the group is a plain Button. Its click opens the pop-up menu instead of
     * switching a fragment, and the group's switch has no case for it.
     */
    @InjectView(R.id.rb_content_fragment_faxian)
    Button rb_content_fragment_faxian;//发现
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.rb_content_fragment_mine)
    RadioButton rb_content_fragment_mine;
    @InjectView(R.id.rb_content_fragment_course)
    RadioButton rb_content_fragment_course;
    @InjectView(R.id.rb_content_fragment_consult)
    RadioButton rb_content_fragment_consult;
    /**
     * Storage permissions checked in checkVersion before an update download starts. Any that are
     * missing are requested with code 101, and the answer is handled in
     * onRequestPermissionsResult.
     */
    private static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static tab flags shared by all instances. consult starts true; the tab listener sets course
     * or mine true and the other two false when those tabs are chosen.
     */
    private static Boolean consult = true;
    private static Boolean course = false;
    private static Boolean mine = false;

    /**
     * The last version-check result. update() reads its first data entry, so checkVersion must
     * have stored it before a code-101 permission answer arrives.
     */
    private UpdateResult data;

    private CityBean city;

    private DBManager dbManager;

    public static boolean isForeground = false;

    /**
     * Login state cached from preferences. The order item unboxes it without reading preferences
     * again, so it relies on onStart having set it before any menu click; unboxing a null Boolean
     * would throw.
     */
    public static Boolean islogin;//用户是否登录

    /**
     * Process-wide preferences wrapper. It is fetched again in many handlers, and each fetch
     * overwrites this field.
     */
    public PreferencesUtil preferencesUtil;

    /**
     * Menu items from the pop-up. They are set on each initPopuWindow call and animated later by
     * outputDialog and inputDialog, so those methods need a pop-up to have been built first.
     */
    private LinearLayout fabiao_lay, dingdan_lay, sao_lay, fabiao_action_lay;

    private RelativeLayout relativeLayout_1;

    private Handler handler;

    private PopupWindow popupWindow, popupWindow_1;

    /**
     * Times in milliseconds of the last and the current back press. Two presses within 2000 ms
     * exit; for example, presses at 10,000 and 11,500 differ by 1,500 and exit, while 10,000 and
     * 12,500 only show the toast again.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;

    private ImageView ivMenu;

    /**
     * User id read in onCreate and read again after a login result. It is passed as the userid
     * extra to the publish and order screens.
     */
    private String yonghuid;

    CircleImageView header_imageView;

    TextView header_username;

    /**
     * District and city from the last successful fix. initPopuWindow1 builds its greeting from
     * them, so it needs both to be non-null and non-empty.
     */
    private String address, address_1;

    private int localVersionCode;       //本地版本号
    private int remoteVersionCode;      //服务器版本号
    /**
     * Tag passed with presenter requests from this screen.
     */
    private String tag = "TourismMainActivity";
    /**
     * Static index of the selected tab: 0 is mine, 1 is consult, 2 is course. onActivityResult
     * reads it to re-check the same tab after request 101.
     */
    private static int index;
    /**
     * Page flag read from preferences in onCreate. It picks the starting tab.
     */
    private String flag;
    /**
     * Set in onCreate before any tab is checked, because switchFragment uses it the moment the
     * listener fires.
     */
    public FragmentManager mFragmentManager;

    //记录定位的开始时间
    private long start_time = 0;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * requestWindowFeature must run before any content is added, so it comes ahead of
     * super.onCreate and setContentView; the framework throws if a feature is requested after
     * content exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourism);
        // Injection needs setContentView to have run first, so that every required id can be
        // found; a missing id throws.
        ButterKnife.inject(TourismMainActivity.this);
        intell_ = this;
        // Logs the screen size as width*height, for example 1080*1920.
        String Resolving = ScreenUtil.getWidth(this) + "*" + ScreenUtil.getHeight(this);
        Log.i("屏幕分辨率：", Resolving);

        // A state extra of "0" together with a scenic_id opens ScenicDetailActivity on top of this
        // screen, with fixed page, tag, flag and time extras. A state of "1" opens
        // BackstageManageActivity. Any other or missing state does nothing, and this screen still
        // finishes its own setup below.
        Intent intent = getIntent();
        if (intent != null) {
            String stateOut = intent.getStringExtra("state");
            if (stateOut!=null){
                Log.i("intent的值", stateOut);
                if (stateOut.equals("0")){

                    Log.i("intent的值", "不为空");
                    String id = intent.getStringExtra("scenic_id");
                    String name = intent.getStringExtra("name");
                    if (id!=null){
                        Log.i("intent的值_1", "不为空");
                        Intent intent1=new Intent();
                        intent1.setClass(TourismMainActivity.this,ScenicDetailActivity.class);
                        intent1.putExtra("scenic_id",id);
                        intent1.putExtra("name",name);
                        intent1.putExtra("page","0");
                        intent1.putExtra("tag","1");
                        intent1.putExtra("flag","1");
                        intent1.putExtra("time","0");
                        startActivity(intent1);
                    }

                }
                else if (stateOut.equals("1")){
                    Intent intent1=new Intent();
                    intent1.setClass(TourismMainActivity.this,BackstageManageActivity.class);
                    startActivity(intent1);
                }
            }

        }

        handler = new Handler();

        // Uses the application context for the shared preferences instance.
        this.preferencesUtil = PreferencesUtil.getInstance(getApplication());

        // flag must be non-null, because the tab selection below calls flag.equals on it.
        flag = preferencesUtil.getPageFlag();
        Log.i("偏好设置配置参数值", flag);

        yonghuid=preferencesUtil.getUserId();

        // Must be assigned before the listener is installed and check is called, because
        // RadioGroup.check invokes the listener at once and that call reaches switchFragment.
        mFragmentManager = getSupportFragmentManager();

        /**
         * 各个Fragment之间的切换
         */
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each branch replaces the container with the fragment returned by its static
                // getter. The news branch sets no index and no tab flags, so index keeps its
                // previous value after that tab is chosen.
                switch (checkedId) {

                    case R.id.rb_content_fragment_consult:
                    {
                        index = 1;
                        switchFragment(NewPageFragment.getNewPageFragment());
                    }
                        break;
                    case R.id.rb_content_fragment_news:

                        switchFragment(ActionFragment.getActionFragment());
                        break;
                    case R.id.rb_content_fragment_course:
                    {
                        consult = false;
                        course = true;
                        mine = false;
                        index = 2;
                        switchFragment(NewAction2Fragment.getNewAction2Fragment());
                    }
                        break;
                    case R.id.rb_content_fragment_mine:
                    {
                        index = 0;

                        consult = false;
                        course = false;
                        mine = true;
                        switchFragment(MyFragment.getMyFragment());
                    }
                    break;
                }
            }
        });
        // Picks the starting tab from the stored flag: "0" and "4" select mine, "1" selects course
        // and "2" selects consult. Any other value checks nothing, so no fragment is shown until
        // the user taps a tab. Because check has already run the listener, index is set there as
        // well; the assignments here write the same value again.
        if (flag.equals("0")) {
            mRadioGroup.check(R.id.rb_content_fragment_mine);
            index = 0;
        } else if (flag.equals("1")) {
            mRadioGroup.check(R.id.rb_content_fragment_course);
            index = 2;
        }else if (flag.equals("4")){
            mRadioGroup.check(R.id.rb_content_fragment_mine);
            index = 0;
        }else if (flag.equals("2")){
            mRadioGroup.check(R.id.rb_content_fragment_consult);
            index = 1;
        }


        // Tapping the centre button builds a new pop-up menu each time.
        rb_content_fragment_faxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initPopuWindow(v);

            }
        });
        // initView runs before the version request, so preferences are initialised before any
        // presenter callback arrives.
        initView();

        CheckVersion();
    }

    /**
     * 检查版本
     */
    public void CheckVersion() {
        // Asks the presenter only when MyApplication reports a network; the answer arrives later
        // in checkVersion(UpdateResult). With no network there is no update check for this
        // creation of the screen.
        Boolean appconnect = ((MyApplication) getApplication()).isNetworkAvailable();
        if (appconnect == true) {
            getPresenter().checkVersion(
                    tag
            );
        }

    }

    /**
     * The LoginView callbacks from here through thirdPartyLogin have empty bodies, so results
     * delivered to them cause no action. Only checkVersion and getLoginLog act on presenter
     * results.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The group's active listener is the anonymous one set in onCreate, not this method.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void getResult(LoginInfoResult loginInfoResult) {

    }

    @Override
    public void getNLYanZheng(NLYanZhengResult nlYanZhengResult) {

    }

    @Override
    public void getyanzheng(EmptyResult emptyResult) {

    }

    @Override
    public void getNongLvLogin(LoginNongLvResult loginInfoResult) {

    }

    @Override
    public void getYanZheng(LoginInfoResult loginResult) {

    }

    @Override
    public void getSign(EmptyResult emptyResult) {

    }

    @Override
    public void getPersonal(PersonalResult personalResult) {

    }

    @Override
    public void thirdPartyLogin(ThirdPartyLoginResult thirdPartyLoginResult) {

    }

    /**
     * Inflates the menu layout and shows it as a focusable, full-width pop-up at the bottom of the
     * window, dimming the activity to half alpha until popupDismissListener restores it. The item
     * views are stored in fields because outputDialog animates them later, and each login-gated
     * item uses its own request code so onActivityResult can continue to the right screen after
     * login.
     */
    private void initPopuWindow(View view) {
        View containView = findViewById(this.getResources().getIdentifier("rg_content_fragment", "id", "com.torlelor.mymanor"));
        View popView = getLayoutInflater().inflate(R.layout.touris_pop, null);

        fabiao_lay = (LinearLayout) popView.findViewById(R.id.fabiao_lay);
        dingdan_lay = (LinearLayout) popView.findViewById(R.id.dingdan_lay);
        sao_lay = (LinearLayout) popView.findViewById(R.id.sao_lay);
        fabiao_action_lay = (LinearLayout) popView.findViewById(R.id.fabiao_action_lay);
        ivMenu = (ImageView) popView.findViewById(R.id.ivMenu);

        relativeLayout_1 = (RelativeLayout) popView.findViewById(R.id.relativeLayout_1);
        RelativeLayout relativeLayout = (RelativeLayout) popView.findViewById(R.id.relativeLayout);
        // The final true makes the pop-up focusable, so it receives key events such as back while
        // it is shown.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(cd);
        // Passing 0 for both specs means UNSPECIFIED with size 0, so the view measures to its
        // natural width and height.
        popView.measure(0, 0);
        int mph = popView.getMeasuredHeight();
        int mpw = popView.getMeasuredWidth();
        int[] location = new int[2];
        containView.getLocationOnScreen(location);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_tourism, null), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        // Reads login state fresh from preferences. When logged in, it opens FaBiaoActivity with
        // the user id and code "0". Otherwise it sets page tag "4" and opens LoginActivity for
        // request 1212; a 101 result for that request opens FaBiaoActivity later.
        fabiao_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferencesUtil = PreferencesUtil.getInstance(getApplication());
                islogin = preferencesUtil.isLogin();
                if (islogin) {

                    Intent intent = new Intent();
                    intent.putExtra("userid",yonghuid);
                    intent.putExtra("code","0");
                    intent.setClass(TourismMainActivity.this, FaBiaoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "100");

                    preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                    preferencesUtil.setPageTag("4");
                    intent.setClass(TourismMainActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1212);
                }
            }
        });


        // Uses the islogin value cached earlier instead of reading preferences. A login started
        // here uses request 2048, and a 101 result for it continues to DingDanActivity.
        dingdan_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (islogin) {

                    Intent intent = new Intent();
                    intent.putExtra("userid",yonghuid);
                    intent.putExtra("code","0");
                    intent.setClass(TourismMainActivity.this, DingDanActivity.class);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "100");


                    preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                    preferencesUtil.setPageTag("4");
                    intent.setClass(TourismMainActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 2048);
                }
            }
        });


        // Opens the QR scanner for request 1024 and dismisses the menu at once, without the
        // closing animation. A scan comes back with result 121.
        sao_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent();
                intent.setClass(TourismMainActivity.this,CaptureActivity.class);
                startActivityForResult(intent,1024);
                popupWindow.dismiss();
            }
        });

        // Both the menu icon and the outer layout run the same staggered close.
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                outputDialog();

            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outputDialog();
            }
        });
        // Logged-in users go straight to CreateTourismHuoDongActivity. Others log in through
        // request 1213, which continues to the same screen on result 101.
        fabiao_action_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                if (preferencesUtil.isLogin()) {

                    Intent intent = new Intent();
                    intent.setClass(TourismMainActivity.this, CreateTourismHuoDongActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "100");

                    preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                    preferencesUtil.setPageTag("4");
                    intent.setClass(TourismMainActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1213);
                }
            }
        });
    }

    /**
     * Staggered opening animation. All four items are hidden first, ivMenu rotates at 300 ms, and
     * then scan, order, publish and create-activity appear at 550, 700, 850 and 1000 ms. Every
     * postDelayed is queued when this method is called, so each delay counts from the call and not
     * from the previous step.
     */
    private void inputDialog() {
        sao_lay.setVisibility(View.INVISIBLE);
        dingdan_lay.setVisibility(View.INVISIBLE);
        fabiao_lay.setVisibility(View.INVISIBLE);
        fabiao_action_lay.setVisibility(View.INVISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivMenu.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_rotate_right));
            }
        }, 300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sao_lay.setVisibility(View.VISIBLE);
                sao_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_in));
            }
        }, 550);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dingdan_lay.setVisibility(View.VISIBLE);
                dingdan_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_in));
            }
        }, 700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fabiao_lay.setVisibility(View.VISIBLE);
                fabiao_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_in));
            }
        }, 850);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fabiao_action_lay.setVisibility(View.VISIBLE);
                fabiao_action_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_in));
            }
        }, 1000);

    }

    /**
     * Reads the avatar URL and calls preferencesUtil.init before logging. In the time pattern,
     * "sss" pads seconds to three digits, so 7 seconds prints as 007.
     */
    private void initView() {
        String etUrl = preferencesUtil.getAvatarUrl();
        preferencesUtil.init();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:sss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        Log.i("开始定位时间", str);
        Log.i("周期", "onCreatView");
    }

    /**
     * time_difference is measured from start_time, which stays 0 until a fix succeeds, so the
     * first onStart always starts a location. Later onStart calls start one only when the last
     * good fix is over 60,000 ms old; for example, a fix at t followed by onStart at t + 45 s
     * skips it. onStop destroys the client, so a new client is built on each qualifying start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i("生命周期", "onStart");
        Log.i("定位显示", preferencesUtil.getLocationFlag() + "");
        long time_difference = Math.abs(System.currentTimeMillis() - start_time);
        Log.i("定位显示", time_difference + "");
        if (time_difference > 60 * 1000) {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());
            //初始化AMapLocationClientOption对象
            locationOption = getDefaultOption();

            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            //动态申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //判断 是否已经 赋予权限       授权状态：    PERMISSION_GRANTED = 0（有权限）、//PERMISSION_DENIED = -1（无权限）
                mPermissionList_.clear();
                // Collects which of the five location, storage and phone-state permissions are not
                // granted. If none is missing, the fix starts now; otherwise they are requested
                // with code 102, and onRequestPermissionsResult starts the location.
                for (int i = 0; i < permissions_.length; i++) {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList_.add(permissions_[i]);
                    }
                }
                if (mPermissionList_.isEmpty()) {//未授予的权限为空，表示都授予了
                    locationClient.startLocation();//启动定位
                } else {//请求权限方法
                    String[] permissions = mPermissionList_.toArray(new String[mPermissionList_.size()]);//将List转为数组
                    android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, 102);
                }
            } else {
                locationClient.startLocation();
            }

        }

        // Sets the JPush alias on every start: the stored phone when logged in, or a fixed
        // eleven-digit string otherwise.
        preferencesUtil = PreferencesUtil.getInstance(getApplication());
        islogin = preferencesUtil.isLogin();
        if (islogin) {
            Log.i("", "true");
            String phone = preferencesUtil.getUserPhone();
            setJPushTag(phone);
        } else {
            String phone = "11111111111";
            setJPushTag(phone);
        }
    }


    /**
     * Destroys the location client and drops both references, so a fix still in progress when the
     * screen stops is abandoned. onStart builds a new client when it next needs a fix.
     */
    @Override
    protected void onStop() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        super.onStop();
    }

    /**
     * Pops every back-stack entry, then replaces fl_container with the given fragment and commits.
     * The pops and the commit are queued and run in that order. The replace is not added to the
     * back stack, so back never returns to the previous tab. setRetainInstance(true) keeps the
     * fragment object across configuration changes.
     */
    public void switchFragment(Fragment fragment) {
        fragment.setRetainInstance(true);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // 清空回退栈
        int count = mFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            mFragmentManager.popBackStack();
        }

        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }

    public void switchNavigationFragment(int position) {
    }

    /**
     * Each request and result pair is checked on its own, so more than one block could run for a
     * single result. Result 10 from any screen reloads the avatar through Picasso, but only when
     * header_imageView is set, with a default head image on error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==10 && header_imageView != null){
            String etUrl = preferencesUtil.getAvatarUrl();
            Picasso.with(this)
                    .load(etUrl)
                    .error(R.drawable.head_default)
                    .into(header_imageView);
        }

        // Any activity result for request 102 selects the consult tab and sets index to 1.
        if (requestCode == 102) {
            mRadioGroup.check(R.id.rb_content_fragment_consult);
            index = 1;

        }
        // When request 101 returns 101, the tab saved in index is checked again; this runs the
        // group listener, which reloads that tab's fragment.
        if (resultCode == 101 && requestCode == 101) {
            if (index == 0) {
                rb_content_fragment_mine.setChecked(true);

            }else if (index == 1){
                rb_content_fragment_consult.setChecked(true);
            }else if (index == 2) {
                rb_content_fragment_course.setChecked(true);
            }
        }
        //二维码扫描获取数值

        if (requestCode== 1024&&resultCode==121){
            String result = data.getStringExtra("result");
            Log.i("扫码结果值", result);
            if (result.indexOf("http://") ==0 || result.indexOf("https://") == 0){
                // The sellerView test must come before the broader /jf/appnew/personal test, which
                // would also match these links. The user id is appended only when the user is
                // logged in and the link's host matches the app server's host; for example, a
                // sellerView link ending in ?x=1 becomes ?x=1&userid=42.
                if (result.contains("/jf/appnew/personal/sellerView")) {
                    preferencesUtil = PreferencesUtil.getInstance(this);
                    if (preferencesUtil.isLogin() && isAppServerUrl(result)) {
                        result = result + "&userid=" + preferencesUtil.getUserId();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", result);
                    Log.i("二维码地址", result);
                    intent.putExtra("TAG", "2");
                    preferencesUtil.setPageTag("0");
                    intent.setClass(this, CommodityActivity.class);
                    startActivity(intent);
                }else if (result.contains("/jf/appnew/personal")){
                    // Takes the text between the first and second '=' as the user id. For example,
                    // ...personal?id=77 gives 77, but ...?id=77&b=2 gives 77&b, because split cuts
                    // only at '='. With no '=', a toast reports an error and nothing opens.
                    String[] rowdata=result.split("=");
                    if (rowdata.length < 2) {
                        Toast.makeText(this,"二维码识别错误",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String ids=rowdata[1];
                    Intent intent = new Intent();
                    intent.putExtra("userid", ids);
                    intent.putExtra("flag", "0");
                    intent.setClass(this, HaoyouActivity.class);
                    startActivity(intent);
                }else if (result.contains("/jf/appnew/infor/")){
                    // Cuts from the last /jf/appnew/infor/ up to the last '?' (or the end) and
                    // keeps what follows the final '/'. For example, .../jf/appnew/infor/35?from=q
                    // gives 35, and a link ending in /jf/appnew/infor/ gives an empty id.
                    String ids="";
                    if (result.contains("?")){
                        String  s1=result.substring(result.lastIndexOf("/jf/appnew/infor/"),result.lastIndexOf("?"));
                        ids=s1.substring(s1.lastIndexOf("/")+1,s1.length());
                    } else {
                        String  s1=result.substring(result.lastIndexOf("/jf/appnew/infor/"),result.length());
                        ids=s1.substring(s1.lastIndexOf("/")+1,s1.length());
                    }
                    Log.i("获取的ids",ids);
                    Intent intent = new Intent();
                    intent.setClass(this, ScenicDetailActivity.class);
                    intent.putExtra("scenic_id", ids);
                    intent.putExtra("page", "0");
                    intent.putExtra("tag", "1");
                    intent.putExtra("flag", "3");
                    intent.putExtra("time","0");
                    startActivity(intent);
                }else {

                    // Any other http or https link opens CommodityActivity with page tag "2",
                    // instead of the "0" used for seller links.
                    Intent intent = new Intent();
                    intent.putExtra("url", result);
                    intent.putExtra("TAG", "2");
                    preferencesUtil.setPageTag("2");
                    intent.setClass(this, CommodityActivity.class);
                    startActivity(intent);
                }

            }else if (result.startsWith("xzx://")){

                String res=result.replaceAll("xzx://","");
                String [] data_result=res.split("&");
                if (data_result!=null&&data_result.length>=2){
                    String ids=data_result[0];
                    String number=data_result[1];
                    Log.i("二维码识别信息ids",ids);
                    Log.i("二维码识别信息number",number);
                    Intent intent=new Intent();
                    intent.putExtra("serial_numbe",number);
                    intent.putExtra("product_id",ids);
                    intent.setClass(this, OrderActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(this,"二维码识别错误",Toast.LENGTH_SHORT).show();
                    Log.i("二维码识别信息",result);
                }


            } else {
                Intent intent = new Intent();
                intent.putExtra("url", result);
                preferencesUtil.setPageTag("2");

                intent.setClass(this, ErWeiMAActivity.class);
                startActivity(intent);
            }
        }

        // After a login started from the order item (2048) or the publish item (1212) returns 101,
        // the user id is read again because it may have just been stored, and the screen the user
        // was heading for opens.
        if (requestCode==2048&&resultCode==101){
            preferencesUtil=PreferencesUtil.getInstance(this);
            yonghuid=preferencesUtil.getUserId();
            Intent intent = new Intent();
            intent.putExtra("userid",yonghuid);
            intent.putExtra("code","0");
            intent.setClass(TourismMainActivity.this, DingDanActivity.class);
            startActivity(intent);
        }

        if (requestCode==1212&&resultCode==101){
            preferencesUtil=PreferencesUtil.getInstance(this);
            yonghuid=preferencesUtil.getUserId();
            Intent intent = new Intent();
            intent.putExtra("userid",yonghuid);
            intent.putExtra("code","0");
            intent.setClass(TourismMainActivity.this, FaBiaoActivity.class);
            startActivity(intent);
        }

        // A 101 result for request 1213 continues to the create-activity screen without extras.
        if (requestCode==1213&&resultCode==101){

            Intent intent = new Intent();
            intent.setClass(TourismMainActivity.this, CreateTourismHuoDongActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Compares hosts ignoring case, and uses the host of the same endpoint string used for version
     * requests as the reference. A link with no parsable host returns false, so no user id is
     * appended to it.
     */
    private static boolean isAppServerUrl(String url) {
        String host = Uri.parse(url).getHost();
        String appHost = Uri.parse("https://update.example/jf/appnew/login/getVersion").getHost();
        return host != null && host.equalsIgnoreCase(appHost);
    }

    /**
     * Handles the presenter's version answer, and assumes result.data has at least one entry
     * because get(0) is read without a check. It first stops any running UpdateService, then
     * reconciles the splash image name with preferences. Only when status is 1 does it compare the
     * local and remote version codes to decide whether to start an update.
     */
    @Override
    public void checkVersion(final UpdateResult result) {
        data = result;
        stopService(new Intent(this, UpdateService.class));
        String image_qdimg = result.data.get(0).sk;
        String sk = secretCodeUtil.decodeSecret(image_qdimg);

        /**
         * 存储得url
         * */
        String qdimg = result.data.get(0).qdimg;
        // A missing or empty splash URL clears the saved name. Otherwise the name is the text
        // after the last '/'; for example, a URL ending in /img/open_2.png gives open_2.png. The
        // name is saved and the image fetched as bytes through Glide only when it differs from the
        // name already saved.
        if (qdimg == null || qdimg.isEmpty()) {
            Log.i("文件名称", "");
            preferencesUtil = PreferencesUtil.getInstance(this);
            preferencesUtil.setSavedImageName("");
        } else {
            final String imageName = qdimg.substring(qdimg.lastIndexOf("/") + 1, qdimg.length());
            preferencesUtil = PreferencesUtil.getInstance(this);
            String savedImageName = preferencesUtil.getSavedImageName();//存储的图片名称
            Log.i("文件名称", imageName);
            if (!savedImageName.equals(imageName)) {//不相等，存储当前图片名称
                preferencesUtil.setSavedImageName(imageName);
                // 下载开屏图
                Glide.with(this)
                        .load(data.data.get(0).qdimg)
                        .asBitmap()
                        .toBytes()
                        .into(new SimpleTarget<byte[]>() {
                            @Override
                            public void onResourceReady(byte[] resource, com.bumptech.glide.request.animation.GlideAnimation<? super byte[]> glideAnimation) {
                                Log.i("Glide下载回调", "成功");
                                // Failures while writing the image are logged and swallowed, so
                                // they never reach the version logic below.
                                try {
                                    //存储
                                    savaBitmap(imageName,resource);
                                } catch (Exception e) {
                                    Log.i("Glide下载异常", "yychang");
                                    ErrorLogger.log(e);
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable drawable) {
                                Log.i("Glide下载回调", "失败");
                            }
                        });
            }
        }

        MyApplication.setUserNick(sk);
        Log.i("解密之后", "******");
        // Status 1 also clears MyApplication's update flag. parseInt throws NumberFormatException
        // if either version code is empty or not numeric.
        if (result.status == 1) {
            MyApplication.setUpdateFlag(false);
            localVersionCode = Integer.parseInt(getVersionCode(this));
            Log.i("本地数据数据",localVersionCode+"");
            remoteVersionCode = Integer.parseInt(result.data.get(0).versioncode);

            // From Android 6.0 (API 23), storage permissions are checked at run time. If any is
            // missing, the request uses code 101 and update() makes the decision once all are
            // granted. Below API 23 the decision is made right away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //判断 是否已经 赋予权限 　　　　PERMISSION_GRANTED = 0（有权限）、　　//PERMISSION_DENIED = -1（无权限）
                mPermissionList.clear();
                for (int i = 0; i < permissions.length; i++) {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);
                    }
                }
                if (mPermissionList.isEmpty()) {    //未授予的权限为空，表示都授予了
                    //如果服务器版本号比当前版本号大，就下载更新
                    if (remoteVersionCode > localVersionCode) {
                        com.allenliu.versionchecklib.VersionParams versionBuilder = new com.allenliu.versionchecklib.VersionParams()
                                .setRequestUrl("https://update.example/jf/appnew/login/getVersion")
                                .setRequestMethod(com.allenliu.versionchecklib.HttpRequestMethod.GET);
                        Intent intent = new Intent(getApplication(), UpdateService.class);

                        // 传递给Service的版本参数
                        intent.putExtra("VERSION_PARAMS_KEY", versionBuilder);

                        // Each "<br><br>" in the message becomes one newline before it is passed
                        // to the service as msg, alongside title and url.
                        String s = data.data.get(0).msg;
                        String ss = s.replaceAll("<br><br>", "\n");//转义
                        intent.putExtra("title", data.data.get(0).title);
                        intent.putExtra("msg", ss);
                        intent.putExtra("url", data.data.get(0).url);
                        //启动
                        startService(intent);
                    } else {
                        stopService(new Intent(this, UpdateService.class));
                    }
                } else {//请求权限方法
                    // This local array shadows the static permissions field for the rest of the
                    // block.
                    String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                    android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, 101);
                }

            } else {
                // Same comparison as the permitted branch above, but with no run-time permission
                // check.
                if (remoteVersionCode > localVersionCode) {
                    com.allenliu.versionchecklib.VersionParams versionBuilder = new com.allenliu.versionchecklib.VersionParams()
                            .setRequestUrl("https://update.example/jf/appnew/login/getVersion")
                            .setRequestMethod(com.allenliu.versionchecklib.HttpRequestMethod.GET);

                    Intent intent = new Intent(getApplication(), UpdateService.class);

                    // 传递给Service的版本参数
                    intent.putExtra("VERSION_PARAMS_KEY", versionBuilder);

                    String s = data.data.get(0).msg;
                    String ss = s.replaceAll("<br><br>", "\n");//转义
                    intent.putExtra("title", data.data.get(0).title);
                    intent.putExtra("msg", ss);
                    intent.putExtra("url", data.data.get(0).url);
                    startService(intent);
                } else {
                    stopService(new Intent(this, UpdateService.class));
                }
            }
        }
    }

    /**
     * On status 1, computes whole days since the stored last-login time, with integer division
     * truncating. A gap of 2,678,400,000 ms gives 31 days, so the over-30 branch runs, while 30.9
     * days truncates to 30 and does not. Long.parseLong throws if the stored time is empty or not
     * numeric.
     */
    @Override
    public void getLoginLog(EmptyResult emptyResult) {
        if (emptyResult.status == 1) {
            Log.i("上传是否成功", "成功");
            preferencesUtil = PreferencesUtil.getInstance(this);
            /**
             * 获取上一次保存的时间
             *
             * */
            String last_time = preferencesUtil.getLastLoginTime();
            /**
             * 当前时间
             * */
            Long now_time = System.currentTimeMillis();
            /**
             * 选择时间
             * */

            Long select_time = Long.parseLong(last_time);
            Log.i("时间", "当前时间：" + now_time + ";选择时间：" + select_time);
            Long beginday = now_time - select_time;
            Long day = beginday / 1000 / 60 / 60 / 24;
            Log.i("时间差：", +beginday + "," + day);
            if (day > 30) {
                final boolean reminderFlag = preferencesUtil.getReminderFlag();
            }
        } else {
            Log.i("上传是否成功", "否");
        }
    }

    /**
     * Shows a centred welcome pop-up, dimming the background until dismissal. The greeting uses
     * the district minus its last character, except when the district ends in 区; then the city
     * minus its last character is used, so a city ABC市 shows ABC. An empty district or city makes
     * substring throw. Both buttons record that the pop-up was shown, and thirty also stores the
     * current time as the location time.
     */
    private void initPopuWindow1() {
        View popView = getLayoutInflater().inflate(R.layout.tishi_pop, null);

        popupWindow_1 = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow_1.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow_1.showAtLocation(getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow_1.setOnDismissListener(new popupDismissListener());
        popView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        TextView addressView = (TextView) popView.findViewById(R.id.address);
        Button sure = (Button) popView.findViewById(R.id.sure);
        TextView thirty = (TextView) popView.findViewById(R.id.thirty);
        /**
         *  弹框提示哪个站
         *
         * **/
        if (address.endsWith("区")) {
            addressView.setText("欢迎来到“示例旅游”—" + address_1.substring(0, address_1.length() - 1) + "站");
        } else {
            addressView.setText("欢迎来到“示例旅游”—" + address.substring(0, address.length() - 1) + "站");
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                preferencesUtil.setPopupShown(true);
                popupWindow_1.dismiss();

            }
        });

        thirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                preferencesUtil.setPopupShown(true);
                popupWindow_1.dismiss();

                Long now = System.currentTimeMillis();
                preferencesUtil.setLocationTime(now + "");

            }
        });
    }

    /**
     * Builds a one-shot, high-accuracy request with address lookup and no cached fix, so the
     * listener expects a single result for each startLocation. setLocationProtocol is static and
     * applies to every client in the process, not just this option object.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * 声明AMapLocationListener接口对象
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // A non-null result with error code 0 stores the district and city and shows the
        // coordinates in text. It also sets start_time, which makes onStart skip relocating for a
        // minute, and publishes the coordinates and street to MyApplication. Finally it sends a
        // device remark and the fix through getLoginLog: with the user id, phone and "1" when
        // logged in, or empty strings and "0" otherwise.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (amapLocation.getErrorCode() == 0) {

                    address = amapLocation.getDistrict();
                    address_1 = amapLocation.getCity();
                    String adCode = amapLocation.getAdCode();
                    Log.i("地区编码：", adCode);
                    text.setText("纬度：" + amapLocation.getLatitude() + ";经度：" + amapLocation.getLongitude());
                    /*********定位成功，开始上传定位至服务器***********/
                    /**
                     * 记录定位的开始时间
                     * */
                    start_time = System.currentTimeMillis();//获取当前时间
                    // Stores longitude;latitude, for example 120.1;30.2, while the log request
                    // below sends longitude,latitude.
                    MyApplication.setUserAddress(amapLocation.getLongitude()+";"+amapLocation.getLatitude());
                    MyApplication.setToken(amapLocation.getStreet());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:sss");
                    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                    String str = formatter.format(curDate);

                    MyApplication.setAppExited(false);

                    preferencesUtil = PreferencesUtil.getInstance(TourismMainActivity.this);
                    String model = DeviceInfo.getModel();
                    String osVersion = DeviceInfo.getOsVersion();
                    String netType = "";
                    // Network type 1 becomes NETWORK_WIFI and 0 becomes NETWORK_MOBILE; any other
                    // value leaves an empty field in the remark.
                    int netWorkType = ActivityUtils.getNetworkType(TourismMainActivity.this);
                    if (netWorkType == 1) {
                        netType = "NETWORK_WIFI";
                    } else if (netWorkType == 0) {
                        netType = "NETWORK_MOBILE";
                    }
                    String versionName = getVersion();
                    // Joins the fields with ';' in the order model, OS version, network type, app
                    // version name, for example M;O;NETWORK_WIFI;V.
                    String remark = model + ";" + osVersion + ";" + netType + ";" + versionName;
                    LogUtils.logDebug("remark", remark);

                    boolean login = preferencesUtil.isLogin();
                    if (login) {
                        Log.i("用户值1", preferencesUtil.getUserId());
                        Log.i("用户值2", preferencesUtil.getUserPhone());
                        Log.i("用户值3", amapLocation.getTime() + "");
                        Log.i("用户值4", amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                        getPresenter().getLoginLog(
                                preferencesUtil.getUserId(),
                                preferencesUtil.getUserPhone(),
                                remark,
                                amapLocation.getTime() + "",
                                amapLocation.getLongitude() + "," + amapLocation.getLatitude(),
                                "1",
                                tag);
                    } else {
                        getPresenter().getLoginLog(
                                "",
                                "",
                                remark,
                                amapLocation.getTime() + "",
                                amapLocation.getLongitude() + "," + amapLocation.getLatitude(),
                                "0",
                                tag);
                    }
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    // On failure, the error code, info and detail are shown in text, and
                    // start_time stays unchanged so the next onStart tries again.
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                    text.setText("错误信息:" + sb);
                }

                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");
            }
        }
    };

    /**
     * The first back press shows a toast and records its time. A second press within 2000 ms
     * resets the popup-shown flag, sets page tag "2", marks the app as exited and active, moves
     * the task back, stops UpdateService and ends the process with System.exit(0). Returning true
     * consumes every back press, so back never just finishes this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentBackTime = System.currentTimeMillis();
            if (currentBackTime - lastBackTime > 2000) {
                Toast.makeText(TourismMainActivity.this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                lastBackTime = currentBackTime;
            } else {

                preferencesUtil.setPopupShown(false);
                preferencesUtil.setPageTag("2");
                MyApplication.setAppExited(true);
                preferencesUtil.setAppActive(true);
                // isFinishing is normally false here, and moveTaskToBack(false) only moves the
                // task when this activity is the task's root.
                boolean flag = isFinishing();
                moveTaskToBack(flag);
                stopService(new Intent(this, UpdateService.class));

                stopService(new Intent(this, UpdateService.class));
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 为弹出窗口实现监听类
     */
    public class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Shared by both pop-ups. It restores full window alpha after the 0.5 dim applied when a
         * pop-up is shown.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Clears the static activity handle and each fragment class's static singleton, so no static
     * field keeps this instance or its fragments. It then stops UpdateService, destroys any
     * location client still alive and marks the app inactive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        intell_ = null;
        HomePageFragment.homePageFragment = null;
        ActionFragment.actionFragment = null;
        PersonalFragment.personalFragment = null;
        PageFragment.pageFragment = null;
        MyFragment.myFragment = null;
        NewPageFragment.newPageFragment = null;
        NewAction2Fragment.newAction2Fragment = null;

        stopService(new Intent(this, UpdateService.class));

        //销毁定位客户端之后，若要重新开启定位请重新New一个AMapLocationClient对象。
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }

        preferencesUtil.setAppActive(false);
        MyApplication.setAppExited(false);


    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, where 0.0 is transparent and 1.0 is opaque: 0.5
        // while a pop-up shows and 1 on dismiss. FLAG_DIM_BEHIND is added on every call and never
        // cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 菜单消失动画
     */
    public void outputDialog() {
        // Reverses the opening: it fades the background, rotates ivMenu back, hides scan at once
        // and order, publish and create-activity at 50, 100 and 150 ms. The pop-up is dismissed at
        // 400 ms so these animations can play first. It needs initPopuWindow to have run, because
        // it uses the views stored there.
        relativeLayout_1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.mainactivity_fade_out));
        ivMenu.startAnimation(AnimationUtils.loadAnimation(this, R.anim.mainactivity_rotate_left));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 400);
        sao_lay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.mainactivity_push_bottom_out));
        sao_lay.setVisibility(View.INVISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dingdan_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_out));
                dingdan_lay.setVisibility(View.INVISIBLE);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fabiao_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_out));
                fabiao_lay.setVisibility(View.INVISIBLE);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fabiao_action_lay.startAnimation(AnimationUtils.loadAnimation(TourismMainActivity.this, R.anim.mainactivity_push_bottom_out));
                fabiao_action_lay.setVisibility(View.INVISIBLE);
            }
        }, 150);
    }

    /**
     * Returns the installed versionCode as text, or an empty string when the package lookup fails;
     * checkVersion parses the result as an int.
     */
    public String getVersionCode(Context context) {

        PackageManager pm = context.getPackageManager();
        String versionCode = "";
        try {
            versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode
                    + "";
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return versionCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("生命周期", "onResume");


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("生命周期", "onPause");
    }

    /**
     * Reads a trailer at the end of the installed APK. The last two bytes give a little-endian
     * length n, and the n bytes just before them are decoded as UTF-8; for example, trailing bytes
     * 0x05 0x00 give n = 5. A length above 32767 reads as negative, the allocation throws, and
     * like any other failure it is logged and null is returned.
     */
    private static String readApk(Context ctx) {
        RandomAccessFile raf = null;
        try {
            File apkFile = new File(ctx.getPackageCodePath());
            raf = new RandomAccessFile(apkFile, "r");
            long fileLength = raf.length();
            byte[] bytes = new byte[2];

            int length = bytes.length;
            long position = fileLength - length;
            raf.seek(position);
            raf.readFully(bytes);

            int contentLength = stream2Short(bytes, 0);
            byte[] content = new byte[contentLength];

            position = position - content.length;

            raf.seek(position);
            raf.readFully(content);
            String channel = new String(content, "UTF-8");
            return channel;
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {

                ErrorLogger.log(e);
            }
        }
        return null;
    }

    /**
     * 两个字节按小端序转为short
     */
    private static short stream2Short(byte[] arr, int i) {
        // Places arr[i] as the low byte and arr[i + 1] as the high byte; for example, {0x34, 0x12}
        // gives 0x1234, which is 4660. Both indexes must be inside arr.
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(arr[i]);
        bb.put(arr[i + 1]);
        short l1 = bb.getShort(0);
        return l1;
    }

    /**
     * Scans the APK's zip entries for the first name starting with mtchannel and returns
     * everything after its first '_'; for example, mtchannel_store_a gives store_a. With no such
     * entry, a name with no '_', or a name whose only '_' is at the end, the result is an empty
     * string. An IO error is logged and treated as no entry.
     */
    public static String getChannel(Context context) {

        String ret = "";
        ZipFile zipfile = null;
        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String entryName = zipEntry.getName();
                if (entryName.startsWith("mtchannel")) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (null != zipfile) {
                    zipfile.close();
                }
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        Log.i("ret的值：", ret);
        String[] str_channels = ret.split("_");
        if (str_channels != null && str_channels.length >= 2) {
            String str_channel_new = ret.substring(str_channels[0].length() + 1);
            return str_channel_new;
        } else {
            return "";
        }
    }


    /**
     * Returns the installed versionName, or "000" when the lookup throws; the location report puts
     * this value at the end of its remark.
     */
    public String getVersion() {

        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "000";
        }
    }

    /**
     * Registers the alias with JPush in the background. The callback logs success (code 0) and the
     * 6002 timeout, and does nothing for any other code.
     */
    public void setJPushTag(String phone) {
        JPushInterface.setAlias(getApplicationContext(), phone, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                String logs;
                switch (code) {
                    case 0:
                        logs = "Set tag and alias success";
                        Log.e("myJPushTag", logs);
                        break;
                    case 6002:
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                        Log.e("myJPushTag", logs);
                        break;

                }
            }
        });
    }

    /*
    * 获取channel值相关算法
    * */


    private static final String SIG = "MCPT";
    private static final String VERSION_1_1 = "1.1";
    /**
     * Fixed eight-byte IV for the DES/CBC cipher, which needs exactly one 8-byte block.
     */
    private static final byte[] IV = new byte[]{1, 3, 1, 4, 5, 2, 0, 1};
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Reads an optional signed trailer from the end of the file. If the last bytes equal SIG's
     * UTF-8 bytes, the two bytes before them give a little-endian length n, and the n bytes before
     * those become the checksum. It returns {position, checksum}: when the trailer is found,
     * position is where the checksum starts; otherwise it is the start of the SIG-sized tail and
     * the checksum is null.
     */
    private static Object[] getNewVersion(RandomAccessFile f) throws IOException {
        String versionChecksum = null;
        byte[] sigBlockBytes = SIG.getBytes(CHARSET_NAME);
        byte[] bytes = new byte[sigBlockBytes.length];
        long position = f.length() - sigBlockBytes.length;
        readFully(f, position, bytes);
        if (Arrays.equals(bytes, sigBlockBytes)) {
            bytes = new byte[2];
            position = position - bytes.length;
            readFully(f, position, bytes);
            int sigBlockLength = stream2Short(bytes, 0);
            bytes = new byte[sigBlockLength];
            position = position - bytes.length;
            readFully(f, position, bytes);
            versionChecksum = new String(bytes, CHARSET_NAME);
        }
        return new Object[]{
                position, versionChecksum
        };
    }

    /**
     * Seeks and then fills the whole array; RandomAccessFile.readFully throws EOFException when
     * fewer bytes remain.
     */
    private static void readFully(RandomAccessFile f, long position, byte[] bytes) throws IOException {
        f.seek(position);
        f.readFully(bytes);
    }

    /**
     * Decrypts with the key derived from checksum, using the same settings as the encrypting side.
     */
    private static byte[] decrypt(String checksum, byte[] bytes) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, checksum, bytes);
    }

    /**
     * 初始化Cipher
     *
     * @param checksum 校验和
     * @param bytes    字节流
     * @return 加密或解密后的字节流
     */
    private static byte[] cipher(int opmode, String checksum, byte[] bytes) throws Exception {
        // 初始化DESKeySpec
        DESKeySpec dks = new DESKeySpec(checksum.getBytes(CHARSET_NAME));
        // DESKeySpec uses the first 8 bytes of the checksum's UTF-8 form and throws
        // InvalidKeyException when there are fewer. The mode is DES in CBC with PKCS5 padding and
        // the fixed IV, so doFinal fails on input whose padding does not check out.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 生成key
        SecretKey key = keyFactory.generateSecret(dks);
        // 密码算法参数规范
        IvParameterSpec param = new IvParameterSpec(IV);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(opmode, key, param);
        return cipher.doFinal(bytes);
    }


    /**
     * Seeds a map with every previously missing permission marked as granted, overlays the actual
     * results, and then requires each requested permission to be granted. For example, coarse
     * granted and fine denied fails the check. Code 101 runs update() only when all are granted,
     * while code 102 starts location whether or not they were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                Map<String, Integer> perms = new HashMap<>();
                for (String permission : mPermissionList) {
                    perms.put(permission, PackageManager.PERMISSION_GRANTED);
                }
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                boolean isAllPermissionsRight = checkIsAskPermissionState(perms, permissions);
                if (isAllPermissionsRight) {
                    update();
                }
                break;
            case 102:
                Map<String, Integer> perms_ = new HashMap<>();
                for (String permission : mPermissionList_) {
                    perms_.put(permission, PackageManager.PERMISSION_GRANTED);
                }
                for (int i = 0; i < permissions.length; i++) {
                    perms_.put(permissions[i], grantResults[i]);
                }
                boolean isAllPermissionsRight_ = checkIsAskPermissionState(perms_, permissions);
                if (isAllPermissionsRight_) {
                    //开启定位

                    locationClient.startLocation();
                } else {
                    if (null != locationClient) {
                        locationClient.startLocation();
                    }
                }
                break;
        }
    }

    /**
     * 升级
     */
    private void update() {
        // Makes the same start-or-stop decision as checkVersion, once storage permission has been
        // granted. It relies on the version codes and data that checkVersion stored earlier.
        if (remoteVersionCode > localVersionCode) {
            com.allenliu.versionchecklib.VersionParams versionBuilder = new com.allenliu.versionchecklib.VersionParams()
                    .setRequestUrl("https://update.example/jf/appnew/login/getVersion")
                    .setRequestMethod(com.allenliu.versionchecklib.HttpRequestMethod.GET);
            Intent intent = new Intent(getApplication(), UpdateService.class);

            // 传递给Service的版本参数
            intent.putExtra("VERSION_PARAMS_KEY", versionBuilder);

            String s = data.data.get(0).msg;
            String ss = s.replaceAll("<br><br>", "\n");//转义
            intent.putExtra("title", data.data.get(0).title);
            intent.putExtra("msg", ss);
            intent.putExtra("url", data.data.get(0).url);
            //启动
            startService(intent);
        } else {
            stopService(new Intent(this, UpdateService.class));
        }
    }

    /**
     * Location permissions found missing in onStart. The list is cleared and refilled on each
     * check, and read again when request 102 returns.
     */
    List<String> mPermissionList_ = new ArrayList<>();

    /**
     * Storage permissions found missing in checkVersion, read again when request 101 returns.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Permissions checked before onStart starts a location.
     */
    private static String[] permissions_ = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };


    /**
     * Returns false at the first requested permission whose mapped value is not
     * PERMISSION_GRANTED, and true for an empty array. A permission missing from the map gives
     * null, and comparing that Integer with an int unboxes it and throws.
     */
    public boolean checkIsAskPermissionState(Map<String, Integer> perms, String[] permissions) {
        boolean isAllPermissionsRight = true;
        for (int i = 0; i < permissions.length; i++) {
            if (perms.get(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //如果没有权限
                isAllPermissionsRight = false;
                break;
            }
        }
        return isAllPermissionsRight;
    }

    // 用于接收自定义消息的广播。
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * For a broadcast with the matching action, builds a line "message : <text>", plus an extras
     * line when HtmlImageParser.isEmpty reports the extras as non-empty. The text is passed to
     * setCostomMsg, which has an empty body.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!HtmlImageParser.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {

    }

    /**
     * 保存下载的开屏图片
     */
    public void savaBitmap(String fileName, byte[] bit) {
        // When external storage is mounted, creates the cache directory if needed and writes the
        // bytes to imageCacheDir/fileName. A file that already exists with that name is left
        // unchanged. When storage is not mounted, a toast asks the user to check the SD card
        // instead. IO errors are logged, and the stream is closed in finally whenever it was
        // opened.
        FileOutputStream fileOutputStream;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            //如果SD卡正常挂载
            fileOutputStream = null;
            try {

                // 初始化存储路径和存储图片名称
                ApiConfig config = new ApiConfig();
                String imageDir = ApiConfig.imageCacheDir;
                Log.i("图片路径", imageDir);
                File dir = new File(imageDir);
                //如果不存在，创建该目录
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                String filePath = imageDir + "/" + fileName;
                File file = new File(filePath);
                if (!file.exists()) {
                    //通过路径创建输出流
                    fileOutputStream = new FileOutputStream(
                            filePath);
                    fileOutputStream.write(bit);
                }


            } catch (IOException e) {
                ErrorLogger.log(e);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        } else {
            Toast.makeText(this, "请检查SD卡是否可用",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
