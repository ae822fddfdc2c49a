/*
 * Backs a LoginView with twelve requests registered in onCreate: account login, code verification,
 * version check, a second password login, phone-message verification, member info, sign-in, login
 * logging, third-party login, phone binding, third-party user lookup and a phone login request.
 * Each public method copies its arguments into fields and then calls start with one id. The
 * factory for that id reads the fields only when it runs, so the assignments must come before
 * start. Several fields are shared between requests, and tag is shared by all of them, so each
 * call overwrites what earlier calls stored.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.LoginView;

import app.api.ApiService;

import java.io.File;

public class LoginPresenter extends BasePresenter<LoginView> {

    private File file;
    /**
     * Request tag read by all twelve factories; it holds the value from the most recent setter
     * call, and it is the tag onDestroy cancels.
     */
    private String tag;
    //登录
    private String username,password;
    //农旅验证
    private String phone, mssg, msg;
    //个人信息
    private String userid;
    //登录日志
    private String user_id, user_name, remark, login_time, position, islogin;
    //第三方登录
    private String unionId, openid, type, nick_name, avatar;
    //获取验证码
    private String phone_;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Requests 1, 2 and 4 all read username and password, so whichever of getLogin,
        // getYanzheng or getNongLvLogin ran last decides what the request sends.
        restartableFirst(1, () -> ApiService.getInstance().loginByAccount(username, password, tag),
                LoginView::getResult,
                (t1, throwable) -> t1.showError(getError(throwable)));

        // Results of request 2 go to getYanZheng, while request 12 reports to the differently
        // cased getyanzheng.
        restartableFirst(2, () -> ApiService.getInstance().verifyCode(username, password, tag),
                LoginView::getYanZheng,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //获取版本
        restartableFirst(3, () -> ApiService.getInstance()
                        .getVersion(tag),
                LoginView::checkVersion,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //农旅登陆
        restartableFirst(4, () -> ApiService.getInstance().loginWithPassword(username, password, tag),
                LoginView::getNongLvLogin,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //农旅验证
        restartableFirst(5, () -> ApiService.getInstance().verifyPhoneMessage(phone, mssg, msg, tag),
                LoginView::getNLYanZheng,
                (t1, throwable) -> t1.showError(getError(throwable)));

        // Requests 6 and 7 both read userid, which getPersonal and getSign set respectively.
        restartableFirst(6, () -> ApiService.getInstance()
                        .getMemberInfo2(userid, tag),
                LoginView::getPersonal,
                (t1, throwable) -> t1.showError(getError(throwable)));

        restartableFirst(7, () -> ApiService.getInstance().signIn(userid, tag),
                LoginView::getSign,
                (t1, throwable) -> t1.showError(getError(throwable)));

        // Request 9 also reads remark, and request 11 also reads user_id, so getLoginLog can
        // overwrite values stored for those calls, and the reverse.
        restartableFirst(8, () -> ApiService.getInstance().saveLoginLog(user_id, user_name, remark, login_time, position, islogin, tag),
                LoginView::getLoginLog,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //第三方登录
        restartableFirst(9, () -> ApiService.getInstance().thirdPartyLogin(unionId, openid, type, nick_name, avatar, remark, tag),
                LoginView::thirdPartyLogin,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //第三方登录绑定手机号
        restartableFirst(10, () -> ApiService.getInstance().bindPhone(openid, phone, tag),
                LoginView::getNongLvLogin,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //第三方登录，获取用户信息
        restartableFirst(11, () -> ApiService.getInstance().findThirdPartyUser(user_id, tag),
                LoginView::getNongLvLogin,
                (t1, throwable) -> t1.showError(getError(throwable)));
        //获取验证码
        restartableFirst(12, () -> ApiService.getInstance().loginByPhone(phone_, tag),
                LoginView::getyanzheng,
                (t1, throwable) -> t1.showError(getError(throwable)));
    }

    /**
     * 第三方登录，获取用户信息
     *
     * @param user_id
     * @param tag
     */
    public void thirdPartyLoginGetUserInfor(String user_id, String tag) {
        // user_id is shared with the login-log request 8.
        this.user_id = user_id;
        this.tag = tag;
        start(11);
    }

    /**
     * 第三方登录之后，需要绑定手机号登陆
     *
     * @param openid
     * @param phone
     * @param tag
     */
    public void thirdPartyLoginBindPhone(String openid, String phone, String tag) {
        // Request 9 also reads openid, and request 5 also reads phone. Request 10 reports to
        // getNongLvLogin, the same view method as requests 4 and 11.
        this.openid = openid;
        this.phone = phone;
        this.tag = tag;
        start(10);
    }

    /**
     * 第三方登录
     */
    public void thirdPartyLoginGetData(String unionId, String openid, String type, String nick_name, String avatar, String remark, String tag) {
        // Also stores remark, which the login-log request 8 sends too.
        this.unionId = unionId;
        this.openid = openid;
        this.type = type;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.remark = remark;
        this.tag = tag;
        start(9);
    }

    /**
     * 保存登录日志
     *
     * @param user_id
     * @param user_name
     * @param remark
     * @param login_time
     * @param position
     * @param islogin
     * @param tag
     */
    public void getLoginLog(String user_id, String user_name, String remark, String login_time, String position, String islogin, String tag) {
        // Fills the fields that saveLoginLog reads in request 8; its result reaches the view's
        // getLoginLog.
        this.user_id = user_id;
        this.user_name = user_name;
        this.remark = remark;
        this.login_time = login_time;
        this.position = position;
        this.islogin = islogin;
        this.tag = tag;
        start(8);
    }

    /**
     * 签到
     */
    public void getSign(String userid, String tag) {

        this.userid = userid;
        this.tag = tag;
        start(7);
    }

    /**
     * 获取个人信息
     */
    public void getPersonal(String userid, String tag) {

        this.userid = userid;
        this.tag = tag;
        start(6);
    }

    /**
     * 农旅登录
     */
    public void getNLYanZhengLogin(String phone, String mssg, String msg, String tag) {
        // mssg and msg are passed unchanged, in that order, to verifyPhoneMessage.
        this.phone = phone;
        this.mssg = mssg;
        this.msg = msg;
        this.tag = tag;
        start(5);
    }

    /**
     * 农旅登录
     */
    public void getNongLvLogin(String username, String password, String tag) {
        this.username = username;
        this.password = password;
        this.tag = tag;
        start(4);
    }

    /**
     * 登录
     */
    public void getLogin(String username, String password, String tag) {

        this.username = username;
        this.password = password;
        this.tag = tag;
        start(1);
    }

    /**
     * 验证码登录
     */
    public void getYanzheng(String username, String password, String tag) {

        this.username = username;
        this.password = password;
        this.tag = tag;
        start(2);
    }

    /**
     * 检查版本更新
     */
    public void checkVersion(String tag) {
        // Only the tag is stored, since getVersion takes no other argument.
        this.tag = tag;
        start(3);
    }

    /**
     * 获取验证码
     */
    public void getyanzheng(String phone_, String tag) {
        // phone_ is kept apart from phone, so this request does not disturb the value used by
        // requests 5 and 10.
        this.phone_ = phone_;
        this.tag = tag;
        start(12);
    }

    @Override
    protected void onDestroy() {
        // Only the most recently stored tag is cancelled, so requests started under other tags are
        // not named here.
        super.onDestroy();
        // 取消网络请求
        ApiService.getInstance().cancelRequest(this.tag);
    }

}
