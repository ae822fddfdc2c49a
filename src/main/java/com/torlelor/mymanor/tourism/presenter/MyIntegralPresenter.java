/*
 * Handles points features for a MyIntegralView: loading member info (id 1), signing in (id 2) and
 * paging through the points log (id 3). Each public method writes its arguments to fields and then
 * starts the matching id. The suppliers read those fields when they run, so the fields must be
 * stored before start is called. Results go to separate view callbacks, failures go through
 * getError to showError, and onDestroy cancels calls under the last tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.view.MyIntegralView;

import app.api.ApiService;

public class MyIntegralPresenter extends BasePresenter<MyIntegralView>{
    //积分
    private String userid,tag,page_index,page_size,type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().getMemberInfo2(userid,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        restartableFirst(2,
                ()->ApiService.getInstance().signIn(userid,tag),
                (view, result) -> {
                    view.getSign(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        restartableFirst(3,
                ()->ApiService.getInstance().getPointLog(userid, page_index, page_size, type,tag),
                (view, result) -> {
                    view.integralDetail(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

    }
    //积分
    public void getPersonal(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(1);
    }
    //签到
    public void getSign(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(2);
    }
    //积分记录
    public void getJifenjiLv(String userid, String page_index, String page_size, String type, String tag) {
        this.userid = userid;
        this.page_index = page_index;
        this.page_size = page_size;
        this.type = type;
        this.tag = tag;
        start(3);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
