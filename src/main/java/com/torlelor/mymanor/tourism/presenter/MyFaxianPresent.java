/*
 * Loads a user's own articles for a MyFaXianView through two restartables. Both issue the same
 * listMyArticles call with the same fields and differ only in the view method that receives the
 * result. getMyFaXianList starts id 1, which delivers to getResult, and getMyFaXianYouJIList
 * starts id 2, which delivers to getYouJiList. Both methods first copy the user id, filter string,
 * paging values and tag into shared fields. Errors from either are mapped with getError and shown
 * with showError, and onDestroy cancels requests under the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.MyFaXianResult;
import com.torlelor.mymanor.tourism.view.MyFaXianView;

import app.api.ApiService;

public class MyFaxianPresent extends BasePresenter<MyFaXianView>{
    /**
     * strwhere is passed straight to the server as the filter. Whichever of the two public methods
     * runs last sets the values both suppliers read.
     */
    private String userid,strwhere,page_index,page_size,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()->ApiService.getInstance().listMyArticles(userid, strwhere,page_index,page_size, tag),
                (view, result) -> {
                    view.getResult(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        // This is the same request as id 1. Keeping it under its own id means its response always
        // reaches getYouJiList, and the two lists can be started independently because start is
        // keyed by id.
        restartableFirst(2,
                ()->ApiService.getInstance().listMyArticles(userid, strwhere,page_index,page_size, tag),
                (view, bean) -> {
                    view.getYouJiList(bean);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    public void getMyFaXianList(String userid, String strwhere, String page_index, String page_size,String tag){
        this.userid = userid;
        this.strwhere = strwhere;
        this.page_index = page_index;
        this.page_size = page_size;
        this.tag = tag;
        start(1);
    }
    public void getMyFaXianYouJIList(String userid, String strwhere, String page_index, String page_size,String tag){
        this.userid = userid;
        this.strwhere = strwhere;
        this.page_index = page_index;
        this.page_size = page_size;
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
