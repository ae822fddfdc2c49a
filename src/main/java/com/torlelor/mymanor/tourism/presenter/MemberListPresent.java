/*
 * Runs three member requests through the base presenter's restartable mechanism: a paged member
 * list (id 1), removal of a member (id 2) and a paged search by phone (id 3). Each public method
 * stores its arguments in fields and then starts the matching id. The supplier lambda for that id
 * reads those fields when it runs, not when it is registered, so the fields must be set before
 * start is called. Results and errors go to the attached MemberListView, and errors are first
 * mapped through getError. The tag field is shared by all three requests and is what onDestroy
 * uses to cancel outstanding calls.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MemberListResult;
import com.torlelor.mymanor.tourism.view.MemberListView;

import app.api.ApiService;

public class MemberListPresent extends BasePresenter<MemberListView>{
    /**
     * These request parameters are shared: pageNow, seller and tag feed both the list call and the
     * search call, so each call overwrites the values an earlier one used.
     */
    private String pageNow, seller, vid,tag,phone;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //获取所有成员
        restartableFirst(1,
                ()->ApiService.getInstance().getMemberList(pageNow, seller,tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //删除成员
        restartableFirst(2,
                ()->ApiService.getInstance().removeMember(vid,tag),
                (view, result) -> {
                    view.deleteMember(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //查询成员
        restartableFirst(3,
                ()->ApiService.getInstance().getMemberListByPhone(pageNow, seller,phone,tag),
                (view, result) -> {
                    view.getMemberLise(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });


    }
    /**
     * Search variant of the list call: id 3 sends the same page and seller plus a phone filter,
     * and delivers to getMemberLise rather than getResult.
     */
    public void getSeartMemberLiseResult(String pageNow, String seller,String phone, String tag) {
        this.pageNow = pageNow;
        this.seller = seller;
        this.phone = phone;
        this.tag = tag;
        start(3);
    }
    public void getMemberListResult(String pageNow, String seller, String tag) {
        this.pageNow = pageNow;
        this.seller = seller;
        this.tag = tag;
        start(1);
    }
    public void getDeleteMember(String vid, String tag) {
        this.vid = vid;
        this.tag = tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
