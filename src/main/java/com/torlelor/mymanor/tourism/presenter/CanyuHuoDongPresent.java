/*
 * Presenter that loads a paged list of a user's activities. getCanYuHuoDong stores the user id,
 * code, page index, page size and tag, then start(1) calls listMyActivities with them. The result
 * goes to the view's getResult, and failures go through getError to showError. onDestroy cancels
 * by the stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.CanyuHuoDongView;

import app.api.ApiService;

public class CanyuHuoDongPresent extends BasePresenter<CanyuHuoDongView>{
    /**
     * These fields are public, so code outside the presenter can set them; getCanYuHuoDong
     * overwrites all five.
     */
    public String userid,code,page_index,page_size,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().listMyActivities(userid,code,page_index,page_size,tag),
                (canyuHuoDongView,canyuHuoDongResult)->{canyuHuoDongView.getResult(canyuHuoDongResult);},
                (canyuHuoDongView,throwable)->{canyuHuoDongView.showError(getError(throwable));});
    }
    public void getCanYuHuoDong(String userid,String code,String page_index,String page_size,String tag){
        this.userid=userid;this.code=code;this.page_index=page_index;this.page_size=page_size;this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
