/*
 * Runs the login screen: a tab layout with a pager holds an account/password form and a phone/code
 * form, one button submits the form on the current tab, and three images start QQ, WeChat or Weibo
 * login. The "page" intent extra chooses the flow. With "200" the button makes the manor login
 * requests, and getResult or getYanZheng store the user and open ManorActivity. Any other value
 * uses the tourism logins, whose callbacks store the user, pass its id to the cart database, and
 * then finish, open TourismMainActivity or set a result. The three third-party paths each end in
 * thirdPartyLoginGetData on the presenter, and thirdPartyLogin then either fetches the bound user
 * or builds a phone-binding popup. Requests go out through the presenter and come back through the
 * LoginView callbacks in this class, which share zhanghao, preferencesUtil and db.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CartDatabase;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.adapter.LoginViewPageAdapter;
import com.torlelor.mymanor.manor.presenter.LoginPresenter;
import com.torlelor.mymanor.manor.service.UpdateService;
import com.torlelor.mymanor.manor.view.LoginView;
import com.torlelor.mymanor.tourism.others.login.BaseUiListener;
import com.torlelor.mymanor.tourism.others.login.SelfWbAuthListener;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.wxapi.WXEntryActivity;

import logging.ErrorLogger;

import android.animation.ObjectAnimator;

import com.sina.weibo.sdk.auth.sso.SsoHandler;

import com.tencent.connect.UserInfo;

import nucleus.factory.RequiresPresenter;

import app.api.ApiService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BasePresentActivity<LoginPresenter> implements LoginView {
    /**
     * LoginBroadcastReceiver is registered for this action only, so a WeChat login result must be
     * broadcast through LocalBroadcastManager with this action to reach this screen.
     */
    public static final String LoginAction = "action.loginBroadcastReceiver";
    /**
     * The field is static, so the last logged-in id stays readable from other classes after this
     * activity finishes. Every successful login callback overwrites it.
     */
    public static String userid = "";
    @InjectView(R.id.login_tablayout)
    TabLayout login_tablayout;
    @InjectView(R.id.login_viewpager)
    ViewPager login_viewpager;
    @InjectView(R.id.login_button)
    Button login_button;
    @InjectView(R.id.register_tv)
    TextView register_tv;//注册
    @InjectView(R.id.image_wx)
    ImageView imageWXLogin;//微信登录
    @InjectView(R.id.image_qq)
    ImageView imageQQLogin;//哭扣登录
    @InjectView(R.id.image_wb)
    ImageView imageWBLogin;//微博登录

    /**
     * Shown when QQ login starts. Each outcome of loginListener (complete, cancel or error)
     * dismisses it.
     */
    private ProgressDialog mProgressDialog;
    private Tencent mTencent;
    private UserInfo mInfo;
    private SsoHandler mSsoHandler;
    private PreferencesUtil preferencesUtil;
    private String tag = LoginActivity.class.getName();
    /**
     * zhanghao and password are read from the current tab when the button is pressed. getResult
     * later saves zhanghao as the last account, so the value from the press that started that
     * request must still be here when the answer arrives.
     */
    private String zhanghao, password, msg;
    /**
     * Set by getyanzheng from the server's answer to a code request. The bind button in the phone
     * popup will not verify while it is empty.
     */
    private String yanzheng_msg;
    /**
     * Taken from the starting intent. It decides which login requests the button makes and where
     * the screen goes after a success or a back press.
     */
    private String page;
    private LoginViewPageAdapter viewPageAdapter;
    private CommonPopupWindow popupWindow;
    private CartDatabase db;
    private LoginBroadcastReceiver loginBroadcastReceiver;//微信登录后回调

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection has to follow setContentView so that the ids resolve, and it has to come
        // before initview, which uses the injected fields.
        ButterKnife.inject(this);
        // The receiver is registered before any image is clickable, so a WeChat result cannot
        // arrive before something is listening for it.
        registerLoginBroadcast();
        mTencent = Tencent.createInstance("", this.getApplicationContext());
        mSsoHandler = new SsoHandler(LoginActivity.this);
        preferencesUtil = PreferencesUtil.getInstance(getApplication());
        // This is null when the caller gave no "page" extra. The success callbacks treat null as
        // "just finish".
        page = this.getIntent().getStringExtra("page");
        initview();
        getPresenter().checkVersion(tag);
        // The tourism success callbacks call db.reassignGuestCart, so db must exist before a login
        // answer arrives.
        db = new CartDatabase();
    }

    //页面的基本布局view
    private void initview() {
        //注册
        register_tv.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, RegisterActivity.class);
            // The result comes back through onActivityResult, which has no branch of its own for
            // request code 101.
            startActivityForResult(intent, 101);
        });
        //页面布局
        login_tablayout.setupWithViewPager(login_viewpager);
        // The adapter's getZhanghao, getPassword and getMsg take a pager position, which is how
        // the click handler reads the form on the tab being shown.
        viewPageAdapter = new LoginViewPageAdapter(getSupportFragmentManager());
        login_viewpager.setAdapter(viewPageAdapter);
        //登录点击事件
        login_button.setOnClickListener(view -> {
            // Both values are checked for emptiness before any branch runs, so every path refuses
            // an empty field. For example, on tab 1 with an empty phone field only the "用户名不能为空"
            // toast appears and no request is sent.
            zhanghao = viewPageAdapter.getZhanghao(login_viewpager.getCurrentItem());
            password = viewPageAdapter.getPassword(login_viewpager.getCurrentItem());
            if (zhanghao.isEmpty()) {
                Toast.makeText(LoginActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
            } else if (password.isEmpty()) {
                Toast.makeText(LoginActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if ("200".equals(page) && login_viewpager.getCurrentItem() == 0) {
                // the manor's login by account and password, answered in getResult
                getPresenter().getLogin(zhanghao, password, tag);
            } else if ("200".equals(page)) {
                // the manor's login: phone and SMS code, answered in getYanZheng
                getPresenter().getYanzheng(zhanghao, password, tag);
            } else {
                // Only positions 0 and 1 are handled; any other position sends nothing. Each case
                // selects its own tab again and re-reads and re-checks the fields before sending.
                switch (login_viewpager.getCurrentItem()) {
                    case 0:
                        //农旅账号登录
                        login_viewpager.setCurrentItem(0);
                        zhanghao = viewPageAdapter.getZhanghao(login_viewpager.getCurrentItem());
                        password = viewPageAdapter.getPassword(login_viewpager.getCurrentItem());
                        if (zhanghao.isEmpty()) {
                            Toast.makeText(LoginActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                        } else if (password.isEmpty()) {
                            Toast.makeText(LoginActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            getPresenter().getNongLvLogin(zhanghao, password, tag);
                        }
                        break;
                    case 1:
                        //手机账号登录
                        login_viewpager.setCurrentItem(1);
                        zhanghao = viewPageAdapter.getZhanghao(login_viewpager.getCurrentItem());
                        password = viewPageAdapter.getPassword(login_viewpager.getCurrentItem());
                        // msg is checked only for null, whereas the two fields above are checked
                        // for emptiness.
                        msg = viewPageAdapter.getMsg(login_viewpager.getCurrentItem());
                        if (zhanghao.isEmpty()) {
                            Toast.makeText(LoginActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                        } else if (password.isEmpty()) {
                            Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
                        } else if (msg == null) {
                            Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
                        } else {
                            // The account, password and msg from tab 1 are sent together, and
                            // getNLYanZheng handles the answer.
                            getPresenter().getNLYanZhengLogin(zhanghao, password, msg, tag);
                        }
                        break;
                }
            }
        });

        //第三方登录
        mProgressDialog = new ProgressDialog(LoginActivity.this);
        //qq
        imageQQLogin.setOnClickListener(view -> {
            // The dialog is shown before login starts so that each loginListener callback has a
            // dialog to dismiss.
            mProgressDialog.show();
            mProgressDialog.setMessage("");
            mTencent.login(this, "all", loginListener);
        });
        //微信
        imageWXLogin.setOnClickListener(view -> WXEntryActivity.loginWeixin(MyApplication.wxApi));
        //微博
        imageWBLogin.setOnClickListener(view -> {
            // The listener is given the handler, and handleMessage below expects msg.obj to be a
            // Bundle holding idstr, nickName, headImgUrl and result.
            mSsoHandler.authorize(new SelfWbAuthListener(LoginActivity.this, handler));
        });
    }

    //农旅登录界面到结果回调
    @Override
    public void getYanZheng(LoginInfoResult result) {
        // Status 1 means success. The method stores the manor user, avatar and the sid of the
        // first dapeng entry, so a success needs at least one such entry. It then opens
        // ManorActivity with the user id and closes this screen. Any other status shows the
        // server's msg when one is present.
        if (result.status == 1) {
            userid = result.data.yonghuid;
            preferencesUtil.setUserId(userid);
            preferencesUtil.setUserAccount(result.data.yonghum);
            preferencesUtil.setUserAvatar(result.data.touxiang);
            preferencesUtil.setSid(result.data.dapeng.get(0).sid);
            Intent intent = new Intent();
            intent.putExtra("yonghuid", result.data.yonghuid);
            intent.setClass(LoginActivity.this, ManorActivity.class);
            startActivity(intent);
            Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (result.msg != null) {
                Toast.makeText(LoginActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //农旅账号登录
    @Override
    public void getNongLvLogin(LoginNongLvResult result) {
        Log.i(tag, "");
        // On success the login flag is set even before userid is checked. If userid is null, the
        // profile is not saved and the cart is not reassigned, but the routing by page still runs.
        if (result.status == 1) {
            /*
            登陆成功后　根据page的值在进入当前页面记录flag相应的值
             */
            preferencesUtil.setLoginFlag(true);
            userid = result.data.userid;

            // This starts a single location request. The client is released in onStop, onDestroy,
            // onSaveInstanceState and onRestoreInstanceState.
            dingwei();

            if (userid != null) {
                //登录成功
                preferencesUtil.setLoginUserId(userid);
                preferencesUtil.setUserName(result.data.username);
                preferencesUtil.setNickName(result.data.nick_name);
                preferencesUtil.setPassword(result.data.password);
                preferencesUtil.setUserAvatar(result.data.avatar);

                db.reassignGuestCart(userid);
            }
            LogUtils.logInfo(tag, "getNongLvLogin: page=" + page);
            // Routing by page: null finishes the screen; "0" opens TourismMainActivity with the
            // user id and page flag "0"; "100" sets result code 101; "121" sets result code 121.
            // Any other value leaves the screen open. The checks are separate ifs, but the values
            // differ, so at most one of them runs.
            if (page == null) {
                preferencesUtil.setLoginFlag(true);
                finish();
            } else {
                if (page.equals("0")) {
                    preferencesUtil.setLoginFlag(true);
                    Intent intent = new Intent();
                    intent.putExtra("yonghuid", result.data.userid);
                    preferencesUtil.setPageFlag("0");
                    intent.setClass(LoginActivity.this, TourismMainActivity.class);
                    startActivity(intent);
                    finish();
                }
                if (page.equals("100")) {
                    preferencesUtil.setLoginFlag(true);
                    setResult(101, new Intent());
                    finish();
                }
                if (page.equals("121")) {
                    preferencesUtil.setLoginFlag(true);
                    setResult(121, new Intent());
                    finish();

                }
            }
        } else {
            if (result.msg != null) {
                Toast.makeText(LoginActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //启动一次定位
    private void dingwei() {
        //定位功能
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //初始化AMapLocationClientOption对象
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The AMap client is destroyed and both fields are nulled, so the next call to dingwei
        // builds a fresh client.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //农旅手机号登录
    @Override
    public void getNLYanZheng(NLYanZhengResult result) {
        Log.i(tag, "");

        // On success this saves the user without the null check used by getNongLvLogin, and it
        // turns auto-login off. For page "0" it finishes the running TourismMainActivity through
        // the static intell_ field, which must therefore be set, and then starts a new one with
        // FLAG_ACTIVITY_CLEAR_TOP. The other page values are routed as in getNongLvLogin.
        if (result.status == 1) {
            /*
            登陆成功后　根据page的值在进入当前页面记录flag相应的值
             */
            preferencesUtil.setLoginFlag(true);
            userid = result.data.userid;
            preferencesUtil.setLoginUserId(userid);
            db.reassignGuestCart(userid);

            preferencesUtil.setUserName(result.data.username);
            preferencesUtil.setPassword(result.data.password);
            preferencesUtil.setAutoLogin(false);
            preferencesUtil.setUserAvatar(result.data.avatar);

            if (page == null) {
                preferencesUtil.setLoginFlag(true);
                finish();
            } else {
                if (page.equals("0")) {
                    TourismMainActivity.intell_.finish();
                    preferencesUtil.setLoginFlag(true);
                    Intent intent = new Intent();
                    intent.putExtra("yonghuid", result.data.userid);
                    preferencesUtil.setPageFlag("0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClass(LoginActivity.this, TourismMainActivity.class);
                    startActivity(intent);
                    finish();

                }
                if (page.equals("100")) {
                    preferencesUtil.setLoginFlag(true);
                    setResult(101, new Intent());
                    finish();
                }
                if (page.equals("121")) {
                    preferencesUtil.setLoginFlag(true);
                    setResult(121, new Intent());
                    finish();

                }

            }
        } else {
            if (result.msg != null) {
                Toast.makeText(LoginActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //登录日志,统计登录用户信息
    @Override
    public void getLoginLog(EmptyResult result) {
        // Both outcomes only write a log line; nothing is shown to the user and nothing is stored.
        if (result.status == 1) {
            Log.i("上传是否成功", "");
        } else {
            Log.i("上传是否成功", "");
        }
    }

    //第三方登录
    @Override
    public void thirdPartyLogin(ThirdPartyLoginResult result) {
        // Status 1 with a non-empty user_id means the account is already bound, so the user info
        // is fetched. An empty user_id builds the phone-binding popup with third_id. A null data
        // entry does nothing. Any other status shows the server's msg.
        if (result.status == 1) {
            //登录成功
            ThirdPartyLoginResult.DataEntity dataEntity = result.data;
            if (dataEntity != null) {
                if (!TextUtils.isEmpty(dataEntity.user_id)) {
                    //已经绑定过
                    Log.i(tag, "thirdPartyLogin: dataEntity.user_id=" + dataEntity.user_id);
                    getPresenter().thirdPartyLoginGetUserInfor(dataEntity.user_id, tag);
                } else {
                    Log.i(tag, "thirdPartyLogin: is null");
                    //没有绑定过
                    //需要一个弹窗展示让其绑定手机号
                    bindPhoneEditAlertView(dataEntity.third_id);
                }
            }
        } else {
            ToastUtils.showToast(result.msg);
            LogUtils.logInfo(tag, " thirdPartyLogin status=" + result.status + " msg=" + result.msg);
        }
    }

    //获取验证码
    @Override
    public void getyanzheng(EmptyResult result) {
        if (result.status == 1) {
            // data is cast to String, so a server answer whose data is not a String throws
            // ClassCastException here.
            yanzheng_msg = (String) result.data;
        }

    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionCode(Context mContext) {
        // The method returns the installed versionCode as a string. If the package cannot be
        // found, the error is logged and code keeps its initial value.
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        String code = "";
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            code = info.versionCode + "";//版本号
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        return code;

    }

    //检查版本更新
    @Override
    public void checkVersion(UpdateResult result) {

    }

    @Override
    public void getResult(LoginInfoResult result) {
        // This works like getYanZheng, but it also saves the typed zhanghao as the last account
        // and the returned password as the saved password. getCheck reads these two values back to
        // log in again.
        if (result.status == 1) {
            userid = result.data.yonghuid;
            preferencesUtil.setUserId(userid);
            preferencesUtil.setLastAccount(zhanghao);
            preferencesUtil.setUserAccount(result.data.yonghum);
            preferencesUtil.setSavedPassword(result.data.password);
            preferencesUtil.setUserAvatar(result.data.touxiang);
            preferencesUtil.setSid(result.data.dapeng.get(0).sid);

            Intent intent = new Intent();
            intent.putExtra("yonghuid", result.data.yonghuid);
            intent.setClass(LoginActivity.this, ManorActivity.class);
            startActivity(intent);
            Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (result.msg != null) {
                Toast.makeText(LoginActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getPersonal(PersonalResult result) {

    }

    //签到
    @Override
    public void getSign(EmptyResult result) {

    }


    @Override
    public void showProgress() {

    }

    //显示异常
    @Override
    public void showError(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void dismissProgress() {

    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page "0" opens TourismMainActivity before finishing. For any other page this
        // screen only finishes. Returning true consumes the key, so the default back handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (page != null) {
                if (page.equals("0")) {
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, TourismMainActivity.class);
                    startActivity(intent);

                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //销毁后调用
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UpdateService is stopped whenever this screen is destroyed.
        stopService(new Intent(this, UpdateService.class));
        viewPageAdapter.removeFragment();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        // Unregistering here pairs with registerLoginBroadcast in onCreate, so the receiver does
        // not outlive the activity.
        if (null != loginBroadcastReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginBroadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(tag, "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Only these two request codes are handed to the Tencent SDK together with loginListener.
        // Every result is also passed to mSsoHandler, which is how Weibo authorization completes.
        if (requestCode == 11101 ||
                requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, loginListener);
        }
        if (null != mSsoHandler) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 注册广播-----获取微信登录后的信息
     */
    private void registerLoginBroadcast() {
        loginBroadcastReceiver = new LoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LoginAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginBroadcastReceiver, filter);
    }

    /***
     * 登录回调
     ***/
    IUiListener loginListener = new BaseUiListener() {
        // The dialog is dismissed first. The variable openID holds access_token and openid holds
        // openid; the token and id are set on mTencent only when all three values are non-empty.
        // updateUserInfo runs either way and checks the session itself. A missing key throws
        // JSONException, which is logged.
        @Override
        protected void doComplete(JSONObject values) {
            //隐藏弹出框
            mProgressDialog.dismiss();
            try {
                String openID = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openid = values.getString("openid");
                if (!TextUtils.isEmpty(openID) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openid)) {
                    mTencent.setAccessToken(openID, expires);
                    mTencent.setOpenId(openid);
                }
                //获取用户的详细资料
                updateUserInfo(openid);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        @Override
        public void onCancel() {
            super.onCancel();
            mProgressDialog.dismiss();
        }

        @Override
        public void onError(UiError e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }
    };

    /**
     * 接收微信登录回调的信息的广播接收器
     */
    private class LoginBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String unionId = extras.getString("unionId");//用户唯一id
            String openId = extras.getString("openId");//授权信息id
            String nickName = extras.getString("nickName");//昵称
            String headImgUrl = extras.getString("headImgUrl");//头像
            String result = extras.getString("result");//所有信息集合
            //请求服务器
            getPresenter().thirdPartyLoginGetData(unionId, openId, "", nickName, headImgUrl, result, tag);
        }
    }

    /**
     * QQ登录,获取基本资料
     */
    private void updateUserInfo(final String userOpenId) {
        // User info is requested only while the Tencent session is valid; otherwise a log line is
        // written and nothing is sent.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    Log.i(tag, "onError: " + e.toString());
                }

                @Override
                public void onComplete(final Object response) {
                    // On success the QQ openid goes as the first argument with "qq" as the type,
                    // and the whole JSON response is passed along as the result text.
                    try {
                        JSONObject json = (JSONObject) response;
                        String nickName = json.getString("nickname");//昵称
                        String headImgUrl = json.getString("figureurl_1");//头像
                        //请求服务器
                        getPresenter().thirdPartyLoginGetData(userOpenId, "", "qq", nickName, headImgUrl, json.toString(), tag);
                    } catch (JSONException e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onCancel() {
                    Log.i(tag, "onCancel: ");
                }
            };
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        } else {
            Log.i(tag, "updateUserInfo: mTencent.isSessionValid()");
        }
    }

    /**
     * 弹出填写手机号的view
     */
    private void bindPhoneEditAlertView(String thirdId) {
        // The popup's layout is dialog_alertext_form. initView finds the phone field, code field,
        // code-request text and bind button, and wires their listeners.
        popupWindow = new CommonPopupWindow(LoginActivity.this, R.layout.dialog_alertext_form, 16, false, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView(View view) {
                EditText phoneEdit = (EditText) view.findViewById(R.id.etPhone);
                Button bindButton = (Button) view.findViewById(R.id.btn_bind);
                EditText yanzhengEdit = (EditText) view.findViewById(R.id.yanzheng_edit);
                TextView yanzhengText = (TextView) view.findViewById(R.id.yanzheng_textView);
                yanzhengText.setOnClickListener(v -> {
                    String yanzhengeditext = yanzhengEdit.getText().toString().trim();
                    if (!yanzhengeditext.equals("")) {
                        if (!HtmlImageParser.isValidPhone(yanzhengeditext)) {
                            ToastUtils.showToast("您的手机号格式不正确");
                        } else {
                            //发送短信
                            VerifyCodeTimer timer = new VerifyCodeTimer(yanzhengText, 60000, 1000);
                            timer.start();
                            getPresenter().getyanzheng(yanzhengeditext, tag);
                        }
                    } else {
                        ToastUtils.showToast("您输入的内容不能为空");
                    }
                });
                // The phone field must be non-empty and pass isValidPhone. Otherwise the bind
                // button is shaken and nothing is sent. When both checks pass, a 60000 ms
                // countdown with 1000 ms ticks starts on the text, and a code is requested.
                // getyanzheng handles the answer.
                yanzhengText.setOnClickListener(v -> {

                    String deviceNum = phoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(deviceNum)) {
                        ToastUtils.showToast("您输入的内容不能为空");
                        // Shake animation: translationX moves 0 → 50 → -50 → 0 over 300 ms,
                        // leaving the button back where it started.
                        float tranLeft = 0;
                        float tranLeft1 = 50;
                        float tranLeft2 = -50;
                        float tranLeft3 = 0;
                        ObjectAnimator.ofFloat(bindButton, "translationX", tranLeft, tranLeft1, tranLeft2, tranLeft3).setDuration(300).start();
                        return;
                    }

                    if (!HtmlImageParser.isValidPhone(deviceNum)) {
                        //手机号码不合法,弹出提示
                        ToastUtils.showToast("您的手机号格式不正确");
                        float tranLeft = 0;
                        float tranLeft1 = 50;
                        float tranLeft2 = -50;
                        float tranLeft3 = 0;
                        ObjectAnimator.ofFloat(bindButton, "translationX", tranLeft, tranLeft1, tranLeft2, tranLeft3).setDuration(300).start();
                        return;
                    }
                    //发送短信
                    new VerifyCodeTimer(yanzhengText, 60000, 1000).start();
                    getPresenter().getyanzheng(deviceNum, tag);
                });
                bindButton.setOnClickListener(v -> {
                    String deviceNum = phoneEdit.getText().toString().trim();
                    String yanzhengString = yanzhengEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(deviceNum)) {
                        ToastUtils.showToast("您输入的内容不能为空");
                        float tranLeft = 0;
                        float tranLeft1 = 50;
                        float tranLeft2 = -50;
                        float tranLeft3 = 0;
                        ObjectAnimator.ofFloat(bindButton, "translationX", tranLeft, tranLeft1, tranLeft2, tranLeft3).setDuration(300).start();
                        return;
                    }
                    if (!HtmlImageParser.isValidPhone(deviceNum)) {
                        //手机号码不合法,弹出提示
                        ToastUtils.showToast("您的手机号格式不正确");
                        float tranLeft = 0;
                        float tranLeft1 = 50;
                        float tranLeft2 = -50;
                        float tranLeft3 = 0;
                        ObjectAnimator.ofFloat(bindButton, "translationX", tranLeft, tranLeft1, tranLeft2, tranLeft3).setDuration(300).start();
                        return;
                    }
                    // A code must have been requested and answered first, because the verify call
                    // needs the yanzheng_msg value stored by getyanzheng.
                    if (TextUtils.isEmpty(yanzheng_msg)) {
                        ToastUtils.showToast("请发送验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(yanzhengString)) {
                        ToastUtils.showToast("");
                        return;
                    }
                    //请求服务器核对验证码,通过后进行绑定操作
                    ApiService.getInstance().verifyMessage(deviceNum, yanzhengString, yanzheng_msg, tag).subscribe(result -> {
                        if (result.status == 1) {
                            getPresenter().thirdPartyLoginBindPhone(thirdId, deviceNum, tag);
                        } else {
                            ToastUtils.showToast(result.msg);
                        }
                    }, throwable -> showError(getPresenter().getError(throwable)));
                    // The popup is dismissed as soon as the request is subscribed, before the
                    // server answers, whatever the result turns out to be.
                    getPopupWindow().dismiss();

                });
            }
        };
    }

    /**
     * 向极光推送设置别名
     */
    public void setJPushTag(String jPushTag) {
        //设置极光推送别名
        JPushInterface.setAlias(getApplicationContext(), jPushTag, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Only code 0 (success) and 6002 (timeout, as the log text says) are logged; any
                // other result code is ignored.
                switch (i) {
                    case 0:
                        Log.e("myJPushTag", "Set tag and alias success");
                        break;
                    case 6002:
                        Log.e("myJPushTag", "Failed to set alias and tags due to timeout. Try again after 60s.");
                        break;
                }
            }
        });
    }

    //位置
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * The client started in dingwei calls this listener, and a null location is ignored. The
     * report text in sb is built on both the success and the failure path.
     */
    AMapLocationListener locationListener = aMapLocation -> {
        if (null != aMapLocation) {
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                SimpleDateFormat df = new SimpleDateFormat("");//设置日期格式
                Date date = new Date(System.currentTimeMillis());
                df.format(date);
            } else {
                //定位失败
                sb.append("");
                sb.append("" + aMapLocation.getErrorCode() + "\n");
                sb.append("" + aMapLocation.getErrorInfo() + "\n");
                sb.append("" + aMapLocation.getLocationDetail() + "\n");
            }
            sb.append("").append("\n");
            sb.append("").append(aMapLocation.getLocationQualityReport().isWifiAble() ? "" : "").append("\n");
            sb.append("").append(aMapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
            sb.append("****************").append("\n");
        }
    };

    /**
     * This logs in again with the last account and saved password that getResult stored, but only
     * when tab 0 is shown. getNongLvLogin handles the answer.
     */
    public void getCheck() {
        if (login_viewpager.getCurrentItem() == 0) {
            String saveAccount = preferencesUtil.getLastAccount();
            String savePassword = preferencesUtil.getSavedPassword();
            preferencesUtil.setLoginUserId(preferencesUtil.getLoginUserId());
            getPresenter().getNongLvLogin(saveAccount, savePassword, tag);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page flag is set to "2" and the location client is released. onRestoreInstanceState
        // repeats both steps.
        preferencesUtil.setPageFlag("2");
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setPageFlag("2");
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * setOnceLocation(true) asks for a single fix, which is how dingwei gets just one location.
     * setLocationProtocol is a static call, so it applies to every option object, not only
     * mOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(2000);//定位间隔2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(false); //不使用缓存定位
        return mOption;
    }

    /**
     * 处理第三方登录返回的信息
     */
    private Handler handler = new Handler() {
        // msg.obj must be a Bundle. The Weibo idstr is sent as the first argument, with empty
        // openId and type arguments, and the presenter's answer arrives in thirdPartyLogin.
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = (Bundle) msg.obj;
            String idStr = bundle.getString("idstr");
            String nickName = bundle.getString("nickName");
            String headImgUrl = bundle.getString("headImgUrl");
            String result = bundle.getString("result");
            //请求服务器
            getPresenter().thirdPartyLoginGetData(idStr, "", "", nickName, headImgUrl, result, tag);
        }
    };
}
