/*
 * Backs a MyView with a set of independent network calls, each registered in onCreate under its
 * own restartable id. They cover member info, friend count, a paged article list, sign-in, account
 * login, avatar upload, two banner loads and a company-registration check. Public methods store
 * their arguments in shared fields and then call start with the id, and every supplier reads those
 * fields only when it runs. Each id's success goes to its own view method, while all failures go
 * through getError to showError. Every call rewrites tag, and onDestroy cancels requests under its
 * last value.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.view.MyView;

import app.api.ApiService;

import java.io.File;

public class MyPresenter extends BasePresenter<MyView> {
    private String userid,tag;
    /**
     * These are the parameter fields for the different ids. Several, such as userid and tag, are
     * read by more than one supplier, so a later call changes what an earlier id would send.
     */
    private String channel_name,category_id,page_index,
            page_size,user_id,strwhere,orderby,site_id,
            username,password,phone,mssg,msg,remarks,proposer_id;
    private File file;
    @Override
    protected void onCreate(Bundle savedState) {
        // The registered ids are not consecutive; what ties each public method to its request is
        // only the number passed to start.
        super.onCreate(savedState);
        //获取个人信息
        restartableFirst(6,
                ()->ApiService.getInstance().getMemberInfo2(userid,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //获取好友数
        restartableFirst(1,
                ()->ApiService.getInstance().getFriendCount(userid, tag),
                (view, result) -> {
                    view.getHaoYouShu(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //农旅攻略内容
        restartableFirst(2,
                ()->ApiService.getInstance().getArticlePage(channel_name,
                        category_id,page_index,page_size,user_id,strwhere,orderby,site_id,tag),
                (view, bean) -> {
                    view.getGongLve(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //获取签到信息
        restartableFirst(7,
                ()->ApiService.getInstance().signIn(userid,tag),
                (view, bean) -> {
                    view.getSign(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //登录
        restartableFirst(8,
                ()->ApiService.getInstance().loginByAccount(username,password,tag),
                (view, bean) -> {
                    view.getLogin(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //更换头像
        restartableFirst(9,
                ()->ApiService.getInstance().updateUserAvatar(userid,file,tag),
                (view, bean) -> {
                    view.changeTouXiang(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //Banner
        restartableFirst(10,
                ()->ApiService.getInstance().getBanner(remarks,tag),
                (view, bean) -> {
                    view.getScean(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        // This is the same getBanner request as id 10, but it is routed to getScean_, so the view
        // can load two banner sets with different remarks and tell the responses apart. remarks is
        // shared, so each call must set it before its own start.
        restartableFirst(11,
                ()->ApiService.getInstance().getBanner(remarks,tag),
                (view, bean) -> {
                    view.getScean_(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //公司信息
        restartableFirst(12,
                ()->ApiService.getInstance().checkCompanyRegistered(proposer_id,tag),
                (view, info) -> {
                    view.getCompany(info);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getCompany(String proposer_id, String tag){
        this.proposer_id = proposer_id;
        this.tag = tag;
        start(12);
    }

    public void getScean_(String remarks,String tag){
        this.remarks = remarks;
        this.tag = tag;
        start(11);
    }
    public void getScean(String remarks,String tag){
        this.remarks = remarks;
        this.tag = tag;
        start(10);
    }
    /**
     * Avatar change: the file is sent with userid through updateUserAvatar, and the outcome
     * reaches changeTouXiang.
     */
    public void updatetouxiang(String userid,File file,String tag){
        this.userid = userid;
        this.file = file;
        this.tag = tag;
        start(9);
    }
    public void getSign(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(7);
    }
    public void getPersonal(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(6);
    }
    public void getNLYanZhengLogin( String phone, String mssg,String msg,String tag){
        this.phone = phone;
        this.mssg = mssg;
        this.tag = tag;
        this.msg = msg;
        start(5);
    }
    //农旅登录
    public void getNongLvLogin(String username, String password, String tag){
        this.username = username;
        this.password = password;
        this.tag = tag;
        start(4);
    }

    /**
     * Collects every article query parameter. orderby and strwhere are forwarded as-is to
     * getArticlePage, and the response reaches getGongLve.
     */
    public void gongLveList(String channel_name, String category_id, String page_index,
                           String page_size, String user_id,
                           String strwhere, String orderby, String site_id, String tag){
        this.channel_name = channel_name;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
        this.strwhere = strwhere;
        this.orderby = orderby;
        this.site_id = site_id;
        this.tag = tag;
        start(2);

    }
    public void getHaouYouShu(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(1);
    }

    public void checkVersion(String tag) {
        this.tag = tag;
        start(3);
    }

    /**
     * Account login under id 8: username and password stay in fields until the supplier sends them
     * with loginByAccount, and the outcome reaches getLogin.
     */
    public void getLogin(String username, String password, String tag) {
        this.username = username;
        this.password = password;
        this.tag = tag;
        start(8);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then requests under the last stored tag are cancelled. This
        // covers every request started here only when callers pass the same tag each time.
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
