/*
 * Shows a menu screen whose rows open other screens, clear cached files, log the user out or pop
 * up a card with the user's QR image, avatar, nick name and code. onCreate reads the user values
 * from the launching intent's extras and the stored user id from PreferencesUtil, injects the
 * views and then lets initView route every row to the single onClick switch. Both popup builders
 * dim the whole window to half alpha when shown, and their dismiss listeners restore it to full.
 * The toolbar arrow and the back key both reset the stored tab index to "0" and return to
 * TourismMainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CacheCleaner;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.SettledMessageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.TestActivity;
import com.torlelor.mymanor.widget.CircleImageView;

import preferences.PreferencesUtil;

public class PersonalSetActivity extends BasePresentActivity implements View.OnClickListener {

    /**
     * Set once in onCreate, so the lifecycle overrides and click handlers that use it all rely on
     * onCreate having run first.
     */
    private PreferencesUtil preferencesUtil;
    private long lastBackTime = 0;
    private long currentBackTime = 0;

    /**
     * Holds whichever popup initQRPopupWindow or initPopupWindow built last; each call replaces
     * the reference, so only the most recent one is kept here.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the cache confirmation popup; its sure and cancel handlers dismiss it through this
     * field, so a new showBottomPop call redirects them to the newest popup.
     */
    private PopupWindow mPopWindow;
    private Boolean isLogin;
    /**
     * Taken from the launching intent and passed on unchanged to UserDataActivity and
     * FeedBackActivity.
     */
    private String userid;
    /**
     * Taken from preferences rather than the intent, and only used to decide whether the exit row
     * also wipes the caches.
     */
    private String yonghuid;
    /**
     * These four defaults are replaced in onCreate by getString, which yields null for any key the
     * extras lack.
     */
    private String qrcode = "";
    private String avatar = "";
    private String nick_name_pop = "";
    private String yaoqingma = "";

    @InjectView(R.id.personalset_linearlayout)
    LinearLayout personalset_linearlayout;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;

    @InjectView(R.id.user_data)
    LinearLayout user_data;

    @InjectView(R.id.feedback_linearlayout)
    LinearLayout feedback_linearlayout;

    //清除缓存
    @InjectView(R.id.cache_linearlayout)
    LinearLayout cache_linearlayout;


    //退出登陆
    @InjectView(R.id.exit_relativelayout)
    RelativeLayout exit_relativelayout;


    //消息通知
    @InjectView(R.id.message_linearlayout)
    LinearLayout message_linearlayout;


    //邀请好友
    @InjectView(R.id.yaoqing_linearlayout)
    LinearLayout yaoqing_linearlayout;


    //关于369
    @InjectView(R.id.about_linearlayout)
    LinearLayout about_linearlayout;


    //版本更新
    @InjectView(R.id.gengxin_linearlayout)
    LinearLayout gengxin_linearlayout;


    @InjectView(R.id.manage_linear_layout)
    LinearLayout manageLinearLayout;

    //商家管理
    @InjectView(R.id.shopping_unit)
    LinearLayout shoppingUnit;

    @InjectView(R.id.toolbar2)
    Toolbar toolbar2;

    /**
     * The order matters: setContentView must come before ButterKnife.inject so the ids can be
     * found, and inject must come before initView, which dereferences the injected fields.
     * getExtras() is used directly, so the activity has to be started with extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_set);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        userid = bundle.getString("userid");
        qrcode = bundle.getString("qrcode");
        avatar = bundle.getString("avatar");
        nick_name_pop = bundle.getString("nick_name_pop");
        yaoqingma = bundle.getString("yaoqingma");
        ButterKnife.inject(this);

        preferencesUtil = PreferencesUtil.getInstance(this);
        isLogin = preferencesUtil.isLogin();
        yonghuid = preferencesUtil.getUserId();
        initView();
    }

    /**
     * Clears the title, hides the right-hand button and registers this activity as the click
     * listener for ten rows, so onClick dispatches them by view id; a new row needs both a
     * listener here and a case there.
     */
    private void initView() {
        // Same steps as onBackPressed, so the toolbar arrow and the back key leave the screen in
        // the same way.
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferencesUtil.setTabIndex("0");
                Intent intent = new Intent();
                intent.setClass(PersonalSetActivity.this, TourismMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //如果栈里面已经存在需要激活的Activity的话，就把这个activity上面的activity统统destory掉
                startActivity(intent);
                finish();
            }
        });
        toolbar_title.setText("");
        right_button.setVisibility(View.GONE);
        user_data.setOnClickListener(this);
        feedback_linearlayout.setOnClickListener(this);
        cache_linearlayout.setOnClickListener(this);
        exit_relativelayout.setOnClickListener(this);
        message_linearlayout.setOnClickListener(this);
        yaoqing_linearlayout.setOnClickListener(this);
        about_linearlayout.setOnClickListener(this);
        gengxin_linearlayout.setOnClickListener(this);
        manageLinearLayout.setOnClickListener(this);
        shoppingUnit.setOnClickListener(this);
    }


    /**
     * intent is declared in the first case and reused by the later ones, which Java allows because
     * the declaration's scope is the whole switch block; every case assigns a fresh Intent before
     * using it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_data:
                Intent intent = new Intent();
                intent.putExtra("userid", userid);
                intent.setClass(PersonalSetActivity.this, UserDataActivity.class);
                startActivity(intent);
                break;
            case R.id.feedback_linearlayout:
                intent = new Intent();
                intent.putExtra("userid", userid);
                intent.setClass(PersonalSetActivity.this, FeedBackActivity.class);   //意见反馈
                startActivity(intent);
                break;
            case R.id.cache_linearlayout:
                // The popup layout is inflated again on each tap, so each confirmation gets new
                // views and new listeners.
                View popupWindow = View.inflate(this, R.layout.cache_popupwindow, null);
                showBottomPop(personalset_linearlayout, popupWindow, 1);
                break;
            case R.id.exit_relativelayout:
                // Local caches are wiped only when a user id was stored in preferences. Then the
                // login flag is cleared, result code 1024 is handed back with the original intent,
                // and the activity finishes. The Weibo token and Tencent session are cleared after
                // finish(), which only schedules the end of the activity, so those calls still run
                // inside this handler.
                if (!yonghuid.isEmpty()) {
                    CacheCleaner.cleanInternalCache(this);
                    CacheCleaner.cleanExternalCache(this);
                }
                preferencesUtil = PreferencesUtil.getInstance(PersonalSetActivity.this);
                preferencesUtil.setLogin(false);
                setResult(1024, getIntent());
                finish();
                com.sina.weibo.sdk.auth.AccessTokenKeeper.clear(getApplicationContext());
                com.tencent.tauth.Tencent.createInstance("", getApplicationContext()).logout((Context) this);
                break;
            case R.id.message_linearlayout:          //消息通知
                intent = new Intent();
                intent.setClass(PersonalSetActivity.this, MessageNotificationActivity.class);
                startActivity(intent);
                break;
            case R.id.yaoqing_linearlayout:      //邀请好友
                initQRPopupWindow();
                break;
            case R.id.about_linearlayout:     //关于369
                intent = new Intent();
                intent.setClass(PersonalSetActivity.this, About369Activity.class);
                startActivity(intent);
                break;
            case R.id.gengxin_linearlayout:    //版本更新
                intent = new Intent();
                intent.setClass(PersonalSetActivity.this, VersionActivity.class);
                startActivity(intent);
                break;
            case R.id.shopping_unit:
                openActivity(SettledMessageActivity.class);
                break;
            case R.id.manage_linear_layout:
                startActivity(new Intent(this, TestActivity.class));
                break;
        }
    }

    /**
     * 邀请好友二维码
     */
    private void initQRPopupWindow() {
        // Builds a focusable popup sized to its content that shows the QR image, avatar, nick name
        // and code read from the extras in onCreate.
        View view = getLayoutInflater().inflate(R.layout.erwema_pop, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的宽度
        // 参数3:height 指定PopupWindow的高度
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A non-null background lets the popup close on outside taps and the back key on platform
        // versions that require one.
        popupWindow.setBackgroundDrawable(dw);
        // 设置PopupWindow显示的位置 参数1:parent 指定PopupWindow
        // 的父View
        // 参数2:gravity 指定PopupWindow相对父View的显示位置
        // 参数3:x 指定PopupWindow左上角在父View中的x坐标
        // 参数4:y 指定PopupWindow左上角在父View中的y坐标
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_tourism, null),
                Gravity.CENTER, 0, 0);
        // Halves the window alpha; popupDismissListener sets it back to 1 when the popup closes.
        backgroundAlpha(0.5f);
        // 监听PopupWindow消失事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        // 设置PopupWindow触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the popup's child views still
                // receive it.
                return false;
            }
        });
        CircleImageView user_touxiang = (CircleImageView) view.findViewById(R.id.user_touxiang);
        TextView user_name = (TextView) view.findViewById(R.id.user_name);
        TextView user_yaoqingma = (TextView) view.findViewById(R.id.user_yaoqingma);
        ImageView erweima_img = (ImageView) view.findViewById(R.id.erweima_img);
        // Glide loads asynchronously, so default_image is shown until the QR image arrives;
        // filling the views after showAtLocation still updates the visible popup because it holds
        // these same views.
        Glide.with(this).load(qrcode).placeholder(R.drawable.default_image).into(erweima_img);
        Log.i("", "" + nick_name_pop + "" + qrcode);
        user_name.setText(nick_name_pop);
        // String concatenation turns a null yaoqingma into the text "null" instead of throwing.
        user_yaoqingma.setText("" + yaoqingma);
        Glide.with(this).load(avatar).placeholder(R.drawable.default_image).into(user_touxiang);

    }

    /**
     * 分享pop
     */

    private void initPopupWindow() {
        // Builds the share popup the same way as the QR popup, but it animates with
        // AnimationBottomFade and sits at the bottom centre, 50 pixels above the bottom edge.
        View view = getLayoutInflater().inflate(R.layout.pop_fenxiang02, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的宽度
        // 参数3:height 指定PopupWindow的高度
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // 设置PopupWindow显示的位置 参数1:parent 指定PopupWindow
        // 的父View
        // 参数2:gravity 指定PopupWindow相对父View的显示位置
        // 参数3:x 指定PopupWindow左上角在父View中的x坐标
        // 参数4:y 指定PopupWindow左上角在父View中的y坐标
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        backgroundAlpha(0.5f);
        // 监听PopupWindow消失事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        // 设置PopupWindow触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        RelativeLayout wexinQuanLayout = (RelativeLayout) view.findViewById(R.id.wexin_quan);
        RelativeLayout weixinHaoyouLayout = (RelativeLayout) view.findViewById(R.id.weixin_haoyou);
        RelativeLayout qqHaoyouLayout = (RelativeLayout) view.findViewById(R.id.qq_haoyou);
        RelativeLayout qqZoneLayout = (RelativeLayout) view.findViewById(R.id.qq_zone);
        RelativeLayout sinaLayout = (RelativeLayout) view.findViewById(R.id.sina);

        qqHaoyouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        sinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    /**
     * Changes the alpha of the whole activity window, not of a single view: 0.5 dims everything
     * behind a popup and 1 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    // popWin关闭的事件，主要是为了将背景透明度改回来
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            // Without this reset the screen would stay dimmed after the popup closes.
            backgroundAlpha(1f);
        }

    }

    /**
     * 底部弹出popupwindow
     */
    private void showBottomPop(View v, View view, int height) {

        // The fade and slide are attached to view before it is put in the popup, so they play when
        // the popup first draws it.
        showAnimation(view);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);

        // Dims the window inline, the same way backgroundAlpha does, and the listener below
        // restores alpha to 1.0 on every dismissal, including outside taps.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        // Clears both caches and then dismisses, which fires the dismiss listener and undims the
        // window.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheCleaner.cleanInternalCache(PersonalSetActivity.this);
                CacheCleaner.cleanExternalCache(PersonalSetActivity.this);
                Toast.makeText(PersonalSetActivity.this, "", Toast.LENGTH_SHORT).show();
                mPopWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * AnimationSet(false) lets each child keep its own interpolator. Both children run together
     * for 300 ms: alpha goes from 0 to 1, and the y offset goes from 1 times the view's own height
     * to 0. For a 200-pixel-tall view this means it starts 200 pixels below its place and rises
     * into position while fading in.
     */
    private void showAnimation(View view) {
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation ah = new AlphaAnimation(0.0f, 1.0f);
        ah.setDuration(300);
        TranslateAnimation ts = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        ts.setDuration(300);
        set.addAnimation(ah);
        set.addAnimation(ts);
        view.startAnimation(set);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index is reset to "0" whenever state is saved or restored, in the same way as on
        // the exit paths.
        preferencesUtil.setTabIndex("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setTabIndex("0");
    }

    /**
     * Rather than only finishing, this starts TourismMainActivity with CLEAR_TOP, so an instance
     * already in the task is brought forward and the activities above it are destroyed; the tab
     * index is set to "0" before that.
     */
    @Override
    public void onBackPressed() {
        preferencesUtil.setTabIndex("0");
        Intent intent = new Intent();
        intent.setClass(PersonalSetActivity.this, TourismMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //如果栈里面已经存在需要激活的Activity的话，就把这个activity上面的activity统统destory掉
        startActivity(intent);
        finish();
    }
}
