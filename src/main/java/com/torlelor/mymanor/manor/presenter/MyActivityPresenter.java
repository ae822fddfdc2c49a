/*
 * Fetches two paged activity lists for the view: one by leixingid, zuzhirid and page, and the
 * getJoinList result for yonghuid. onCreate registers both requests under ids 1 and 2. Each public
 * method stores its arguments in fields before calling start, because the request lambdas read
 * those fields when they run. onDestroy cancels with whichever tag the latest call stored.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.MyActivityView;

import app.api.ApiService;

public class MyActivityPresenter extends BasePresenter<MyActivityView> {
    private String tag;
    private String leixingid;
    private String zuzhirid;
    /**
     * Shared by both requests, so the last call to either method sets the page both use.
     */
    private String page_index;
    private String yonghuid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getActivityList(leixingid,page_index,zuzhirid,tag),
                (v, result)-> v.getResult(result),
                (v, error)->v.showError(getError(error)));
        //我参与的活动
        restartableFirst(2,
                ()-> ApiService.getInstance().getJoinList(yonghuid,page_index,tag),
                (v,result)->v.getMyJoinActivity(result),
                (v,error)->v.showError(getError(error)));

    }

    public void viewAllHuodong(String leixingid,String page_index,String zuzhirid,String tag){
        this.leixingid=leixingid;
        this.page_index=page_index;
        this.zuzhirid=zuzhirid;
        this.tag=tag;
        start(1);
    }
    public  void viewMyCanyu(String yonghuid,String page_index,String tag){
        this.yonghuid=yonghuid;
        this.page_index=page_index;
        this.tag=tag;
        start(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
