/*
 * Drives the personal-center screen. It shows either the profile block or the login block
 * according to the flag in PreferencesUtil, and sends taps on the menu rows to other activities or
 * to presenter requests. createView binds the widgets, reads the login flag and, for a logged-in
 * user, asks the LoginPresenter for profile data. Results come back through the LoginView
 * callbacks; only getResult, getPersonal and getSign act on them, and the rest are empty. Login
 * state is re-read from preferences at each guarded tap, while the user id in yonghuid1 is fixed
 * when the view is built.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.presenter.LoginPresenter;
import com.torlelor.mymanor.manor.view.LoginView;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.MyFaXianActivity;
import com.torlelor.mymanor.tourism.activity.MyHuoDongActivity;
import com.torlelor.mymanor.tourism.activity.MyPingjiaActivity;
import com.torlelor.mymanor.tourism.activity.MyYuDingActivity;
import com.torlelor.mymanor.tourism.activity.PersonalSetActivity;
import com.torlelor.mymanor.tourism.activity.RegisterActivity;
import com.torlelor.mymanor.widget.CircleImageView;

import nucleus.factory.RequiresPresenter;

import java.util.Set;

/**
 * Nucleus creates the LoginPresenter named here, and getPresenter() returns it for every request
 * this fragment sends.
 */
@RequiresPresenter(LoginPresenter.class)
public class PersonalFragment extends BasePresentFragment<LoginPresenter>implements View.OnClickListener,LoginView{

    @InjectView(R.id.left_setting)
    AppCompatImageButton left_setting;//设置

    @InjectView(R.id.right_xiaoxi)
    AppCompatImageButton right_xiaoxi;//消息楼铃铛

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.user_touxiang)
    CircleImageView user_touxiang;//头像

    @InjectView(R.id.user_name)
    TextView user_name;//名字

    @InjectView(R.id.user_jifen)
    TextView user_jifen;//积分

    @InjectView(R.id.user_yaoqingma)
    TextView user_yaoqingma;//邀请码

    @InjectView(R.id.user_qiandao)
    ImageView user_qiandao;//签到

    @InjectView(R.id.user_dingdan)
    LinearLayout user_dingdan;//我的订单

    @InjectView(R.id.user_yuding)
    LinearLayout user_yuding;//我的预定

    @InjectView(R.id.user_faxian)
    LinearLayout user_faxian;//我的发现

    @InjectView(R.id.user_huodong)
    LinearLayout user_huodong;//我的活动

    @InjectView(R.id.user_qianbao)
    LinearLayout user_qianbao;//我的钱包

    @InjectView(R.id.user_zhuangyuan)
    LinearLayout user_zhuangyuan;//认证庄园

    @InjectView(R.id.user_tuiguang)
    LinearLayout user_tuiguang;//推广中心

    @InjectView(R.id.user_pingjia)
    LinearLayout user_pingjia;//我的评价

    @InjectView(R.id.personal_linearlayout01)
    LinearLayout personal_linearlayout01;

    @InjectView(R.id.personal_linearlayout02)
    LinearLayout personal_linearlayout02;

    @InjectView(R.id.personal_register)
    Button personal_register;//注册

    @InjectView(R.id.personal_login)
    Button personal_login;//登录

    /**
     * Shown when logged in and hidden otherwise; user_relativelayout02 does the reverse, so
     * exactly one of the two is visible after createView.
     */
    @InjectView(R.id.user_relativelayou_01)
    RelativeLayout user_relativelayout01;

    @InjectView(R.id.user_relativelayou_02)
    RelativeLayout user_relativelayout02;

    /**
     * A tap here always goes to login(), with no login check first.
     */
    @InjectView(R.id.user_linearlayout)
    LinearLayout user_linearlayout;

    /**
     * The simple class name, sent along with each presenter request.
     */
    private String tag = PersonalFragment.class.getSimpleName();
    private String nick_name;
    /**
     * Shared instance handed out by getPersonalFragment and cleared in onDestroy.
     */
    public static PersonalFragment personalFragment;
    private PreferencesUtil preferencesUtil;
    /**
     * Read from preferences only in createView on the logged-in path, so it stays null if the view
     * was built while logged out. The settings, sign-in, booking and profile-refresh calls all
     * reuse this value.
     */
    private String  yonghuid1;
    private Boolean isLogin;

    /**
     * Returns the shared instance, creating it when none exists yet or after the last one was
     * destroyed. Every caller gets the same object until then.
     */
    public static Fragment getPersonalFragment(String text)
    {
        if(personalFragment==null)
        {
            personalFragment=new PersonalFragment();
        }
        return personalFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points at this instance, so destroying any other
        // PersonalFragment leaves the shared one in place.
        if (personalFragment == this) {
            personalFragment = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,Bundle saveInstanceBundle) {
        // The parent is null, so the root's layout_ attributes are not resolved against container.
        View view=inflater.inflate(R.layout.fragment_personal,null);

        // Must run before any widget field is used below; until then every @InjectView field is
        // null.
        ButterKnife.inject(this,view);

        //判断是否登录
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // Logged in: show the profile block and request profile data with the stored user id.
        // Otherwise show the login block instead.
        isLogin=preferencesUtil.isLogin();
        if(isLogin) {
            personal_linearlayout01.setVisibility(View.GONE);
            personal_linearlayout02.setVisibility(View.VISIBLE);
            preferencesUtil = PreferencesUtil.getInstance(getActivity());
            yonghuid1 = preferencesUtil.getUserId();
            getPresenter().getPersonal(yonghuid1,tag);
            user_relativelayout01.setVisibility(View.VISIBLE);
            user_relativelayout02.setVisibility(View.GONE);
        }
        else{
            personal_linearlayout01.setVisibility(View.GONE);
            personal_linearlayout02.setVisibility(View.VISIBLE);
            user_relativelayout01.setVisibility(View.GONE);
            user_relativelayout02.setVisibility(View.VISIBLE);
        }


        // Only a logged-out user gets the alias call here, with an empty alias. After a successful
        // login, getResult sets the alias from result.data.imei.
        if (!isLogin) {
            setJPushTag("");//设置极光推送
        }

        // Registers this fragment as the listener, and onClick tells taps apart by view id.
        // toolbar_title, user_name, user_jifen and user_yaoqingma get no listener.
        initView();//初始化点击事件




        return view;
    }

    private void initView() {
        left_setting.setOnClickListener(this);
        right_xiaoxi.setOnClickListener(this);
        user_touxiang.setOnClickListener(this);
        user_qiandao.setOnClickListener(this);
        user_dingdan.setOnClickListener(this);
        user_yuding.setOnClickListener(this);
        user_faxian.setOnClickListener(this);
        user_huodong.setOnClickListener(this);
        user_qianbao.setOnClickListener(this);
        user_zhuangyuan.setOnClickListener(this);
        user_tuiguang.setOnClickListener(this);
        user_pingjia.setOnClickListener(this);

        personal_login.setOnClickListener(this);
        personal_register.setOnClickListener(this);

        user_linearlayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Only the title is set here; the profile texts are filled in by getPersonal.
        toolbar_title.setText("个人中心");
    }

    @Override
    public void onClick(View v) {
        // right_xiaoxi, user_touxiang, user_dingdan, user_qianbao and user_tuiguang have listeners
        // but no case, so their taps reach default and do nothing. Guarded cases re-read the login
        // flag at tap time and fall back to login() when it is false.
        switch (v.getId())
        {
            case R.id.left_setting: // 设置

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("userid", yonghuid1);
                    intent.setClass(getActivity(), PersonalSetActivity.class);
                    // Request code 1 pairs with the check in onActivityResult, which reloads the
                    // profile when the settings screen returns result code 1.
                    startActivityForResult(intent, 1);
                }else {
                    login();
                }
                break;
            case R.id.personal_login: // 登录

                login();
                break;

            case R.id.personal_register: // 注册
                Intent intent_register = new Intent();
                intent_register.setClass(getActivity(), RegisterActivity.class);
                startActivity(intent_register);
                break;

            case R.id.user_faxian: // 我的发现

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    Intent intent_faxian = new Intent();
                    // Passes the nick name last stored by getPersonal, which is null if no
                    // successful profile result has arrived yet.
                    intent_faxian.putExtra("nick", nick_name);
                    intent_faxian.setClass(getActivity(), MyFaXianActivity.class);
                    startActivity(intent_faxian);
                }else {
                    login();
                }
                break;

            case R.id.user_huodong://我的活动

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    startActivity(new Intent(getActivity(), MyHuoDongActivity.class));
                    // Finishes the host activity after starting the activities screen, so the host
                    // is not kept on the back stack.
                    getActivity().finish();
                }else {
                    login();
                }
                break;
            case R.id.user_linearlayout:

                login();
                break;

            case R.id.user_pingjia://我的评价

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    Intent intent_pingjia = new Intent();
                    intent_pingjia.setClass(getActivity(), MyPingjiaActivity.class);
                    startActivity(intent_pingjia);
                }else {
                    login();
                }
                break;

            case R.id.user_qiandao://签到

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    // getSign below shows the returned message and, on status 1, requests the
                    // profile again.
                    getPresenter().getSign(yonghuid1, tag);
                }else {
                    login();
                }
                break;

            case R.id.user_yuding://我的预定

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    Intent i = new Intent();
                    i.putExtra("userid", yonghuid1);
                    i.putExtra("code", "0");
                    i.setClass(getActivity(), MyYuDingActivity.class);
                    startActivity(i);
                }else {
                    login();
                }
                break;

            case R.id.user_zhuangyuan://认证庄园

                //判断是否登录
                preferencesUtil = PreferencesUtil.getInstance(getActivity());
                isLogin=preferencesUtil.isLogin();
                if(isLogin) {
                    // Sends the stored user name and saved password to the presenter. getResult
                    // handles a login result by saving the account and opening ManorActivity.
                    getPresenter().getLogin(preferencesUtil.getUserName(), preferencesUtil.getSavedPassword(), tag);
                }else {
                    login();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Opens LoginActivity with page "0" and stores login type "4" in preferences first. It then
     * finishes the host activity, so this screen does not stay on the back stack.
     */
    public void login(){
        Intent intent_login = new Intent();
        intent_login.putExtra("page", "0");
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        preferencesUtil.setLoginType("4");
        intent_login.setClass(getActivity(), LoginActivity.class);
        startActivity(intent_login);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request (code 1) returning result code 1 triggers a reload; any other
        // pair is ignored.
        if(requestCode==1)
        {
            if (resultCode==1)
            {
                //填充数据
                getPresenter().getPersonal(yonghuid1,tag);
            }
        }
    }

    @Override
    public void getResult(LoginInfoResult result) {

        Log.i("登录的值1", result.msg + "");
        Log.i("登录状态码", result.status + "");

        // On status 1, the account is copied into LoginActivity.userid and preferences before
        // ManorActivity starts. dapeng.get(0) needs at least one entry; an empty list throws
        // IndexOutOfBoundsException, and the alias call and activity start never run.
        if (result.status == 1) {
            LoginActivity.userid = result.data.yonghuid;

            preferencesUtil.setUserId(LoginActivity.userid);
            preferencesUtil.setUserName(result.data.yonghum);
            // The nick name is stored from yonghum, the same value saved as the user name.
            preferencesUtil.setNickName(result.data.yonghum);
            preferencesUtil.setPassword(result.data.password);
            preferencesUtil.setAvatar(result.data.touxiang);
            preferencesUtil.setSid(result.data.dapeng.get(0).sid);

            setJPushTag(result.data.imei);

            Intent intent = new Intent();
            intent.putExtra("yonghuid", result.data.yonghuid);
            intent.setClass(getActivity(), ManorActivity.class);
            startActivity(intent);
        } else {
            // A failure shows the server's message, or a fixed error text when msg is null.
            if (result.msg != null) {
                Toast.makeText(getActivity(), result.msg + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "未知错误", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * The progress and error callbacks are empty, so no spinner or error message appears for any
     * request.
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

    @Override
    public void getYanZheng(LoginInfoResult result) {

    }

    @Override
    public void getPersonal(PersonalResult result) {
        if(result.status==1)
        {
            // A null or empty avatar shows the default drawable as a background. Otherwise Glide
            // loads the URL with that drawable as placeholder, bound to the application rather
            // than the activity.
            if(result.data.avatar!=null && !result.data.avatar.isEmpty() )
            {
                Glide.with(getActivity().getApplication()).load(result.data.avatar).placeholder(R.drawable.default_image).into(user_touxiang);
            }
            else
            {
                user_touxiang.setBackgroundResource(R.drawable.default_image);
            }

            // Kept for the discovery screen's intent, then shown along with points and invite
            // code. A status other than 1 leaves every field unchanged.
            nick_name=result.data.nick_name;
            user_name.setText(result.data.nick_name);
            user_jifen.setText("积分："+result.data.point);
            user_yaoqingma.setText("邀请码："+result.data.my_invite);
        }

    }

    @Override
    public void getSign(EmptyResult result)
    {
        // Both outcomes show result.msg, and only success re-requests the profile so the displayed
        // data is reloaded.
        if(result.status==1)
        {
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
            getPresenter().getPersonal(yonghuid1,tag);
        }
        else
        {
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getNongLvLogin(LoginNongLvResult result) {

    }

    @Override
    public void getNLYanZheng(NLYanZhengResult result) {

    }

    @Override
    public void getyanzheng(EmptyResult result) {

    }

    @Override
    public void getLoginLog(EmptyResult result) {

    }

    @Override
    public void thirdPartyLogin(ThirdPartyLoginResult result) {

    }

    @Override
    public void checkVersion(UpdateResult result) {

    }
    /**
     *
     * 设置极光推送的别名
     * @param alias 别名
     */
    public void setJPushTag(String alias) {
        // 调用JPush API设置别名
        JPushInterface.setAlias(getActivity().getApplicationContext(), alias,
                new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                        // Code 0 logs success and 6002 logs a timeout; every other code is dropped
                        // without a log.
                        switch (code) {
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



}
