/*
 * Lists the activities a user started and deletes one of them. getFaqiHuoDong stores the user,
 * code and paging values and starts request 1 (listMyActivities, result to view.getResult).
 * deleteActivity stores the user and activity id and starts request 2 (deleteMyActivity, result to
 * view.deleteActivity). The fields are public, so other code can also change what a later run of
 * either request sends.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FaqiHuoDongView;

import app.api.ApiService;

public class FaqiHuoDongPresent extends BasePresenter<FaqiHuoDongView> {

    public String userid,code,page_index,page_size,activityid;
    public String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().listMyActivities(userid,code,page_index,page_size,tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        restartableFirst(2, () -> ApiService.getInstance().deleteMyActivity(userid,activityid,tag),
                (view, result) -> view.deleteActivity(result),
                (view, s) -> view.showError(getError(s)));

    }
    public void getFaqiHuoDong(String userid,String code,String page_index,String page_size,String tag){
        this.userid=userid;
        this.code=code;
        this.page_index=page_index;
        this.page_size=page_size;
        this.tag=tag;
        start(1);
    }

    public void deleteActivity(String userid,String activityid,String tag){
        this.userid=userid;
        this.activityid=activityid;
        this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses only the last tag written by either method.
        ApiService.getInstance().cancelRequest(tag);
    }
}
